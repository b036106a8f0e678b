/*
 * Serves two composables from one class, chosen by which constructor ran: mode 0 shows
 * PanelComposables.LatencyIndicator and mode 1 PanelComposables.StatusPill. Both branches build
 * their flags from changed | 1 through J.d_2.T rather than from the Integer invoke receives.
 */
package app.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.PanelComposables;

public final class SwitchableComposeAction implements Function2 {
    public final int mode;
    /**
     * The latency Integer in mode 0 and the toggle Function0 in mode 1; invoke casts it according
     * to mode.
     */
    public final Object value;
    /**
     * The loading flag in mode 0 and the running flag in mode 1.
     */
    public final boolean enabled;
    public final int changed;

    public SwitchableComposeAction(Integer latencyMs, boolean loading, int changed) {
        this.mode = 0;
        this.value = latencyMs;
        this.enabled = loading;
        this.changed = changed;
    }

    public SwitchableComposeAction(boolean running, Function0 onToggle, int changed) {
        this.mode = 1;
        this.enabled = running;
        this.value = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        J.m_2 composer = (J.m_2) a;
        int flags = ((Integer) b).intValue();
        switch (mode) {
            case 0: {
                Integer latencyMs = (Integer) value;
                int flagsObj = J.d_2.T(changed | 1);
                PanelComposables.LatencyIndicator(latencyMs, enabled, composer, flagsObj);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onToggle = (Function0) value;
                int flagsObj = J.d_2.T(changed | 1);
                // onToggle is cast to c3.a_2, so the Function0 passed in must be of that type or
                // invoke throws ClassCastException.
                PanelComposables.StatusPill(enabled, (c3.a_2) onToggle, composer, flagsObj);
                return Unit.INSTANCE;
            }
        }
    }

}
