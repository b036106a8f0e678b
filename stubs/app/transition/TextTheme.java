// Stand-in for androidx.compose.material3.Typography.
package app.transition;

public class TextTheme {
    public text.TextStyle titleStyle = new text.TextStyle();
    public text.TextStyle smallBodyStyle = new text.TextStyle();
}
