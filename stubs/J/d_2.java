// Stand-in for R8-merged androidx.compose.runtime statics: Updater.set (P), updateChangedFlags (T), mutableStateOf (I),
// rememberUpdatedState (L), mutableIntStateOf (H), createCompositionCoroutineScope (y), collectAsState (u), LaunchedEffect (e).
package J;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class d_2 {
    public static void P(m_2 composer, Object setter, Object value) {
        ((q_2) composer).b(value, setter);
    }

    public static int T(int flags) {
        return flags;
    }

    public static g0_2 I(Object value, a0_2 policy) {
        return new SnapshotMutableStateImpl(value, policy);
    }

    public static m0_2 H(int value) {
        return new SnapshotMutableStateImpl(value, a0_2.k);
    }

    /** rememberUpdatedState: one remembered state that takes the newest value on every pass. */
    public static g0_2 L(Object value, m_2 composer) {
        q_2 c = (q_2) composer;
        c.startGroup("rememberUpdatedState");
        Object state = c.G();
        if (state == a0_2.EMPTY) {
            state = I(value, a0_2.k);
            c.a0(state);
        }
        c.endGroup();
        ((g0_2) state).setValue(value);
        return (g0_2) state;
    }

    public static CoroutineScope y(m_2 composer) {
        return o3.w_2.a(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public static g1_2 u(kotlinx.coroutines.flow.StateFlow<?> flow, m_2 composer) {
        return (g1_2) androidx.compose.runtime.StateKt.collectAsState(flow);
    }

    /** LaunchedEffect(key, block): restarted when the key changes, cancelled when it leaves the composition. */
    public static void e(m_2 composer, Object block, Object key) {
        q_2 c = (q_2) composer;
        c.startGroup("LaunchedEffect");
        boolean changed = c.f(key);
        Object effect = c.G();
        if (changed || effect == a0_2.EMPTY) {
            c.a0(new LaunchedEffectImpl(block));
        }
        c.endGroup();
    }
}
