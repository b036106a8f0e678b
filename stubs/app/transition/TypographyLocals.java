// Stand-in for theme composition locals (typography).
package app.transition;

public final class TypographyLocals {
    public static final J.h1_2<TypographyScale> LocalTypography = new J.h1_2<>((kotlin.jvm.functions.Function0<TypographyScale>) TypographyScale::new);
    public static final J.h1_2<TypographySet> localTypography = new J.h1_2<>((kotlin.jvm.functions.Function0<TypographySet>) TypographySet::new);
}
