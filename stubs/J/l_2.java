// Stand-in for androidx.compose.runtime.Composer.Companion (b = Composer.Empty).
package J;

public final class l_2 {
    public static final a0_2 b = a0_2.EMPTY;
}
