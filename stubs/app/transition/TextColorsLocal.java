// Stand-in for a theme composition local (defaults to a plain TextColors).
package app.transition;

public final class TextColorsLocal {
    public static final J.h1_2<TextColors> local = new J.h1_2<>((kotlin.jvm.functions.Function0<TextColors>) TextColors::new);
}
