/*
 * Holds the connection status arguments and replays them into PanelComposables.ConnectionStatus
 * when called with a composer; flags come from changed | 1 through J.d_2.T, so changed 0 enters T
 * as 1.
 */
package app.connect;

import app.privefen.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.PanelComposables;

public final class SiteAccessHeader implements Function2 {
    public final ServiceState state;
    public final int count;
    public final Function0 onClick;
    public final Function0 onRetry;
    public final int changed;

    public SiteAccessHeader(ServiceState state, int count, Function0 onClick, Function0 onRetry, int changed) {
        this.state = state;
        this.count = count;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.m_2 composer = (J.m_2) p1;
        int intValue = ((Integer) p2).intValue();
        int changedFlags = J.d_2.T(changed | 1);
        // Both callbacks are cast to c3.a_2, so the stored Function0 values must be of that type
        // or invoke throws ClassCastException.
        PanelComposables.ConnectionStatus(state, count, (c3.a_2) onClick, (c3.a_2) onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
