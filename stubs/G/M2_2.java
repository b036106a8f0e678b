// Stand-in for androidx.compose.material3.TypographyKt (a = LocalTypography).
package G;

import J.h1_2;
import kotlin.jvm.functions.Function0;

public final class M2_2 {
    public static final h1_2<L2_2> a = new h1_2<>((Function0<L2_2>) L2_2::new);
}
