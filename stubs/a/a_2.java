// Stand-in for R8-merged statics: the outlined CoroutineContext.plus (U) and androidx.compose.ui.draw.ClipKt (p = clip(shape),
// q = clipToBounds; nothing is drawn, so the modifier is kept as is).
package a;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineContext U(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static V.q_2 p(Modifier modifier, Object shape) {
        return (V.q_2) modifier.then(new LayoutElement("clip", shape));
    }

    public static V.q_2 q(Modifier modifier) {
        return (V.q_2) modifier.then(new LayoutElement("clipToBounds"));
    }
}
