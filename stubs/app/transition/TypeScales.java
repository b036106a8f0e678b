// Stand-in for a theme composition local (defaults to a plain TypeScale).
package app.transition;

public final class TypeScales {
    public static final J.h1_2<TypeScale> local = new J.h1_2<>((kotlin.jvm.functions.Function0<TypeScale>) TypeScale::new);
}
