// Stand-in for androidx.compose.ui.graphics.TransformOrigin (a = packed value).
package canvas;

public class v0 {
    public final long a;

    public v0(long a) {
        this.a = a;
    }
}
