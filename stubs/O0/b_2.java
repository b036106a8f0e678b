// Stand-in for androidx.compose.ui.unit.Constraints statics (g = maxHeight, h = maxWidth of packed constraints: width high, height low).
package O0;

public final class b_2 {
    public static int g(long constraints) {
        return (int) constraints;
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
