// Stand-in for androidx.compose.ui.graphics.AndroidPath (a = the platform path, f = setFillType: 0 non-zero, 1 even-odd).
package c0;

public class j_2 implements canvas.d0_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void f(int fillType) {
        a.setFillType(fillType == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
    }
}
