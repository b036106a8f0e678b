// Stand-in for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom).
package app.layout;

public class PaddingInsets implements s.M_2 {
    public final float start, top, end, bottom;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
