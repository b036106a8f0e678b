// Stand-in for androidx.compose.ui.Modifier under the invented name of the settings card.
package app.ui.core;

public interface UiModifier extends androidx.compose.ui.Modifier {
    ModifierCompanion Companion = new ModifierCompanion();
}
