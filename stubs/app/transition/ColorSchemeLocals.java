// Stand-in for a theme composition local (defaults to a plain ColorPalette).
package app.transition;

public final class ColorSchemeLocals {
    public static final J.h1_2<ColorPalette> LocalColorScheme = new J.h1_2<>((kotlin.jvm.functions.Function0<ColorPalette>) ColorPalette::new);
}
