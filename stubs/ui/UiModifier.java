// Stand-in for androidx.compose.ui.Modifier under the invented name of the share screen.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
    ModifierCompanion Companion = new ModifierCompanion();
}
