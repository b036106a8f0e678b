// Stand-in for a theme composition local (defaults to a plain TextTheme).
package app.transition;

public final class TextThemeLocal {
    public static final J.h1_2<TextTheme> local = new J.h1_2<>((kotlin.jvm.functions.Function0<TextTheme>) TextTheme::new);
}
