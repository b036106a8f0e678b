// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: holds f, a remembered scope, cancelled when forgotten.
package J;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class z_2 implements RememberObserver {
    public final CoroutineScope f;

    public z_2(CoroutineScope f) {
        this.f = f;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(f, null);
    }
}
