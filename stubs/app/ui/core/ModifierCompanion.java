// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package app.ui.core;

public class ModifierCompanion extends V.n_2 {
}
