// Stand-in for androidx.compose.ui.ComposedModifierKt: b = composed(factory), d = materializeModifier (nothing to materialize here).
package V;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static q_2 b(Modifier modifier, Object factory) {
        return (q_2) modifier.then(new LayoutElement("composed", factory));
    }

    public static q_2 d(J.m_2 composer, Modifier modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : q_2.Companion;
    }
}
