// Stand-in for androidx.compose.foundation.layout.Arrangement's constants (a = Start, b = SpaceBetween, c = Top).
package s;

public final class k_2 implements b_2, d_2, f_2, i_2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical,
        layout.VerticalArrangement, layouts.VerticalArrangement, app.layout.VerticalArrangement, app.ui.layout.HorizontalArrangement {
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
}
