// Stand-in for androidx.compose.foundation.layout.SizeKt (a = fillMaxWidth, b = fillMaxSize elements; c fillMaxSize, d height,
// g width, j size).
package androidx.compose.foundation.layout;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement("fillMaxWidth", 1f);
    public static final FillElement b = new FillElement("fillMaxSize", 1f);

    public static V.q_2 c(Modifier modifier) {
        return (V.q_2) modifier.then(b);
    }

    public static V.q_2 d(Modifier modifier, float height) {
        return (V.q_2) modifier.then(new LayoutElement("height", height));
    }

    public static V.q_2 g(Modifier modifier, float width) {
        return (V.q_2) modifier.then(new LayoutElement("width", width));
    }

    public static V.q_2 j(Modifier modifier, float size) {
        return (V.q_2) modifier.then(new LayoutElement("size", size));
    }
}
