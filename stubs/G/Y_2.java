// Stand-in for androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme).
package G;

import J.h1_2;
import kotlin.jvm.functions.Function0;

public final class Y_2 {
    public static final h1_2<W_2> a = new h1_2<>((Function0<W_2>) W_2::new);
}
