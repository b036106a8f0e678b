// Stand-in for androidx.compose.material3.Typography.
package app.transition;

public class TypeScale {
    public app.ui.text.TextAppearance bodyText = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance captionStyle = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance headerStyle = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance titleStyle = new app.ui.text.TextAppearance();
}
