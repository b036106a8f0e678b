// Stand-in for androidx.compose.material3.Typography.
package app.transition;

public class TypographySet {
    public style.TextStyleSpec bodyLarge = new style.TextStyleSpec();
    public style.TextStyleSpec labelSmall = new style.TextStyleSpec();
    public style.TextStyleSpec titleLarge = new style.TextStyleSpec();
}
