// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a = the local; a(composer) = current, falling back to
// the activity hosting the composition).
package n1;

import J.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class b_2 {
    public static final J.h1_2<Object> a = new J.h1_2<>(null);

    public static androidx.lifecycle.g0_2 a(J.m_2 composer) {
        Object owner = ((q_2) composer).k(a);
        if (owner == null) {
            owner = ((q_2) composer).k(AndroidCompositionLocals_androidKt.b);
        }
        return owner instanceof androidx.lifecycle.g0_2 ? (androidx.lifecycle.g0_2) owner : null;
    }
}
