// Stand-in for androidx.compose.ui.text.TextStyle (nothing is drawn, so it carries no attributes; one chain for all its names).
package text;

public class TextStyle extends C0.U_2 {
}
