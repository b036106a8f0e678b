/*
 * Holds the arguments for the connection card and replays them into
 * PanelComposables.ConnectionCard when invoked with a composer. Flags come from changed | 1
 * through J.d_2.T, so changed 6 enters T as 7.
 */
package app.connect;

import app.privefen.ServiceState;

import com.velrizo.clash.Throughput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.PanelComposables;

public final class ThroughputContent implements Function2 {
    public final ServiceState state;
    public final int count;
    public final Throughput throughput;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final int changed;

    public ThroughputContent(ServiceState state, int count, Throughput throughput, Function0 onClickA, Function0 onClickB, int changed) {
        this.state = state;
        this.count = count;
        this.throughput = throughput;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.m_2 composer = (J.m_2) p1;
        int intValue = ((Integer) p2).intValue();
        int changedFlags = J.d_2.T(changed | 1);
        // Both click callbacks are cast to c3.a_2; a Function0 of any other type makes invoke
        // throw ClassCastException.
        PanelComposables.ConnectionCard(state, count, throughput, (c3.a_2) onClickA, (c3.a_2) onClickB, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
