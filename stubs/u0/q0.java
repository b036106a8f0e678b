// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (e = LocalGraphicsContext, l = LocalLayoutDirection, t = LocalScrollCaptureInProgress).
package u0;

public final class q0 {
    public static final J.h1_2<Object> e = new J.h1_2<>((kotlin.jvm.functions.Function0<Object>) canvas.N_2::new);
    public static final J.h1_2<Object> l = new J.h1_2<>((kotlin.jvm.functions.Function0<Object>) () -> O0.r_2.Ltr);
    public static final J.h1_2<Object> t = new J.h1_2<>((kotlin.jvm.functions.Function0<Object>) () -> false);
}
