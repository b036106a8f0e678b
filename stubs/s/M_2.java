// Stand-in for androidx.compose.foundation.layout.PaddingValues (nothing is measured, so None is the only one needed).
package s;

public interface M_2 extends androidx.compose.foundation.layout.PaddingValues, app.layout.PaddingValues, layouts.Padding {
    M_2 None = new M_2() {
    };
}
