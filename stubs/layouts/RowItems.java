// Stand-in for androidx.compose.foundation.layout.RowScope.weight(1f).
package layouts;

public final class RowItems {
    public static V.q_2 itemModifier(androidx.compose.ui.Modifier modifier) {
        return s.U_2.a(modifier);
    }
}
