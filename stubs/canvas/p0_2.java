// Stand-in for androidx.compose.ui.graphics.SolidColor (a brush).
package canvas;

public class p0_2 {
    public final long value;

    public p0_2(long value) {
        this.value = value;
    }
}
