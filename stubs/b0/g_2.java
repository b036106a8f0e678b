// Stand-in for androidx.compose.ui.geometry.Rect.
package b0;

/**
 * There is no value equality here, unlike Compose's Rect data class.
 */
public class g_2 {
    public final float a, b, c, d;

    public g_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
