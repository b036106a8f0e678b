// Stand-in for R8-merged statics: the outlined CoroutineContext.plus (U) and androidx.compose.ui.draw.ClipKt (p = clip(shape),
// q = clipToBounds; nothing is drawn, so the modifier is kept as is) with the app's share-screen entry d (its view model by default).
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

    public static void d(app.share.ui.TunnelViewModel viewModel, J.m_2 composer, int changed) {
        if (viewModel == null) {
            viewModel = new androidx.lifecycle.ViewModelProvider(n1.b_2.a(composer)).get(app.share.ui.TunnelViewModel.class);
        }
        screens.ScreensKt.ShareScreen(viewModel, (runtime.Composer) composer, changed);
    }
}
