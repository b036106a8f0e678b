// Stand-in for androidx.compose.foundation's BackgroundKt/ClickableKt statics (a = background, d = clickable with a default mask).
package androidx.compose.foundation;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static V.q_2 a(Modifier modifier, long color, Object shape) {
        return (V.q_2) modifier.then(new LayoutElement("background", color, shape));
    }

    public static V.q_2 d(Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return (V.q_2) modifier.then(new ClickableElement(onClick, (mask & 1) != 0 || enabled));
    }
}
