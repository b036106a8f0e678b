// Stand-in for androidx.compose.ui.text.TextStyle (nothing is drawn, so it carries no attributes).
package app.text;

public class TextStyle {
}
