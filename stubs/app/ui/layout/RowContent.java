// Stand-in for androidx.compose.foundation.layout.RowScope (weighted = weight(1f)).
package app.ui.layout;

public interface RowContent {
    static V.q_2 weighted(androidx.compose.ui.Modifier modifier) {
        return s.U_2.a(modifier);
    }
}
