// Stand-in for androidx.compose.material3.Typography.
package app.transition;

public class TypeScale {
    public app.text.TextStyle bodyText = new app.text.TextStyle();
    public app.text.TextStyle captionStyle = new app.text.TextStyle();
    public app.text.TextStyle headerStyle = new app.text.TextStyle();
    public app.text.TextStyle titleStyle = new app.text.TextStyle();
}
