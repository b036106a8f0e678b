// Stand-in for a theme composition local (defaults to a plain ColorPalette).
package app.transition;

public final class ColorPaletteLocal {
    public static final J.h1_2<ColorPalette> key = new J.h1_2<>((kotlin.jvm.functions.Function0<ColorPalette>) ColorPalette::new);
}
