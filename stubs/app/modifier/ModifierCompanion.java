// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package app.modifier;

public class ModifierCompanion extends V.n_2 {
}
