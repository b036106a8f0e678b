// Stand-in for androidx.compose.ui.modifier.ModifierLocal key.
package s0;

public class h_2 {
}
