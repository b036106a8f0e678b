// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package ui;

public class ModifierCompanion extends V.n_2 {
}
