// Stand-in for androidx.compose.material3.Typography.
package app.transition;

/**
 * Only two styles, unlike Typography's full set.
 */
public class TextTheme {
    public app.ui.text.TextAppearance titleStyle = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance smallBodyStyle = new app.ui.text.TextAppearance();
}
