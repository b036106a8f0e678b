// Stand-in for androidx.compose.ui.graphics.SolidColor.
package canvas;

public class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
