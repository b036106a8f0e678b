// Stand-in for androidx.compose.runtime.Composer.Companion (empty = Composer.Empty).
package runtime;

public final class Composers {
    public static final EmptyMarker empty = J.a0_2.EMPTY;
}
