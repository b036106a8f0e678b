// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (a = lazyLayoutSemantics; nothing is measured).
package androidx.compose.foundation.lazy.layout;

public final class c_2 {
    public static V.q_2 a(V.q_2 modifier, j3.c_2 itemProvider, t.d_2 state, q.X_2 orientation, boolean userScrollEnabled,
            boolean reverseScrolling) {
        return modifier;
    }
}
