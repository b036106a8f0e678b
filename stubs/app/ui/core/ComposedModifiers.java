// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize).
package app.ui.core;

public final class ComposedModifiers {
    public static V.q_2 materialize(J.m_2 composer, androidx.compose.ui.Modifier modifier) {
        return V.a_2.d(composer, modifier);
    }
}
