// Stand-in for androidx.compose.ui.text.TextStyle (nothing is drawn, so it carries no attributes; one chain for all its names).
package app.ui.text;

public class TextAppearance extends style.TextStyleSpec {
}
