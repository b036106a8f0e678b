// Stand-in for androidx.compose.material3.Typography.
package app.transition;

public class TypographyScale {
    public style.TextStyleSpec bodyMedium = new style.TextStyleSpec();
    public style.TextStyleSpec bodySmall = new style.TextStyleSpec();
    public style.TextStyleSpec titleMedium = new style.TextStyleSpec();
}
