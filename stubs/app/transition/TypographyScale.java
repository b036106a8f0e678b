// Stand-in for androidx.compose.material3.Typography.
package app.transition;

/**
 * Only three of the fifteen styles.
 */
public class TypographyScale {
    public app.ui.text.TextAppearance bodyMedium = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance bodySmall = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance titleMedium = new app.ui.text.TextAppearance();
}
