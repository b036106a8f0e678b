// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy), usable in rows and columns.
package s;

public class h_2 implements b_2, d_2, f_2, i_2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical,
        layout.VerticalArrangement, layouts.VerticalArrangement, app.layout.VerticalArrangement, app.ui.layout.HorizontalArrangement {
    public final float space;

    public h_2(float space) {
        this.space = space;
    }
}
