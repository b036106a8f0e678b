// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl (a, b = max width/height states; nothing is measured).
package t;

public class c_2 implements app.lazy.LazyItemScope, app.ui.lazy.LazyItemContext {
    public J.m0_2 a;
    public J.m0_2 b;
}
