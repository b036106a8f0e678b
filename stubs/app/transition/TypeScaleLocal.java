// Stand-in for a theme composition local (defaults to a plain TypeScale).
package app.transition;

public final class TypeScaleLocal {
    public static final J.h1_2<TypeScale> key = new J.h1_2<>((kotlin.jvm.functions.Function0<TypeScale>) TypeScale::new);
}
