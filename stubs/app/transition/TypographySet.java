// Stand-in for androidx.compose.material3.Typography.
package app.transition;

/**
 * Only three of the fifteen styles.
 */
public class TypographySet {
    public app.ui.text.TextAppearance bodyLarge = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance labelSmall = new app.ui.text.TextAppearance();
    public app.ui.text.TextAppearance titleLarge = new app.ui.text.TextAppearance();
}
