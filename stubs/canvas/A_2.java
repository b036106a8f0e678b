// Stand-in for androidx.compose.ui.graphics.Color (boxed; b = copy(alpha)).
package canvas;

public class A_2 {
    public final long a;

    public A_2(long a) {
        this.a = a;
    }

    public static long b(long color, float alpha) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) (Math.round(alpha * 255) & 0xFF) << 56);
    }
}
