// Stand-in for a theme composition local (defaults to a plain ColorSet).
package app.transition;

public final class ColorLocals {
    public static final J.h1_2<ColorSet> localColors = new J.h1_2<>((kotlin.jvm.functions.Function0<ColorSet>) ColorSet::new);
}
