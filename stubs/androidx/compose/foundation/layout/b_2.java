// Stand-in for androidx.compose.foundation.layout.PaddingKt (f = padding(values), g = padding(all), h = padding(h, v),
// j = padding(start, top, end) with a default mask).
package androidx.compose.foundation.layout;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static V.q_2 f(Modifier modifier, Object paddingValues) {
        return (V.q_2) modifier.then(new LayoutElement("padding", paddingValues));
    }

    public static V.q_2 g(Modifier modifier, float all) {
        return (V.q_2) modifier.then(new LayoutElement("padding", all));
    }

    public static V.q_2 h(Modifier modifier, float horizontal, float vertical) {
        return (V.q_2) modifier.then(new LayoutElement("padding", horizontal, vertical));
    }

    public static V.q_2 j(Modifier modifier, float start, float top, float end, int mask) {
        return (V.q_2) modifier.then(new LayoutElement("padding", start, top, end));
    }
}
