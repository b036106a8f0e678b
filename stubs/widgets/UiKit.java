// Stand-in for androidx.compose.ui.draw.ClipKt (clip).
package widgets;

public final class UiKit {
    public static V.q_2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return a.a_2.p(modifier, shape);
    }
}
