// Stand-in for androidx.compose.ui.Modifier under the invented name of world B.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    ModifierCompanion Companion = new ModifierCompanion();
}
