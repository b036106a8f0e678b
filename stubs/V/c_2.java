// Stand-in for androidx.compose.ui.Alignment.Horizontal under a second obfuscated name.
package V;

public interface c_2 extends g_2 {
}
