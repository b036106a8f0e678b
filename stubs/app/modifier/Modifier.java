// Stand-in for androidx.compose.ui.Modifier under the invented name of world C.
package app.modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
    ModifierCompanion Companion = new ModifierCompanion();
}
