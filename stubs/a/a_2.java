// Stand-in for androidx.compose.ui.draw.ClipKt (p = clip(shape), q = clipToBounds): nothing is drawn, so the modifier is kept as is.
package a;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static V.q_2 p(Modifier modifier, Object shape) {
        return (V.q_2) modifier.then(new LayoutElement("clip", shape));
    }

    public static V.q_2 q(Modifier modifier) {
        return (V.q_2) modifier.then(new LayoutElement("clipToBounds"));
    }
}
