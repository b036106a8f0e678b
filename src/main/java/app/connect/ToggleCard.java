/*
 * Draws a card row: a column holding the smart_routing string as its title, then a material3
 * control fed selected, onToggle and enabled. The row and column open with U and close with two
 * p(true) calls in reverse order, the first after the title and the second after the control. The
 * card reads only its three final fields and never changes them.
 */
package app.connect;

import G.C2_2;
import G.L2_2;
import G.M2_2;
import G.W_2;
import G.Y_2;

import J.h1_2;
import J.v0;

import androidx.compose.foundation.layout.FillElement;

import s.S_2;
import s.T_2;
import s.U_2;
import com.velrizo.R;

public final class ToggleCard implements c3.f_2 {
    /**
     * Assigned from constructor arguments given in a different order: onToggle first, then
     * selected, then enabled.
     */
    public final boolean selected;
    public final c3.c_2 onToggle;
    /**
     * Reaches only the control; the title text is drawn the same way whether or not the card is
     * enabled.
     */
    public final boolean enabled;

    public ToggleCard(c3.c_2 onToggle, boolean selected, boolean enabled) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        s.u_2 cardScope = (s.u_2) o;
        J.m_2 composer = (J.m_2) o1;
        int changed = ((Number) o2).intValue();
        d3.p_2.f("$this$Card", cardScope);
        J.q_2 skippingComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0x11) == 16 && (skippingComposer = (J.q_2) composer).x()) {
            skippingComposer.L();
        } else {
            V.n_2 modifier = V.q_2.Companion;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            modifier.k(fillMaxWidth);
            // Unlike ServerCard, b_2.g takes the single value 16, and the row uses s.k_2.a rather
            // than an s.h_2 spacing.
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, 16);
            V.d_2.Companion.getClass();
            V.h_2 verticalAlignment = V.b_2.l;
            T_2 rowPolicy = S_2.a(s.k_2.a, verticalAlignment, composer, 48);
            J.q_2 composerImpl = (J.q_2) composer;
            int rowHash = composerImpl.P;
            v0 rowLocals = composerImpl.m();
            V.q_2 rowModifier = V.a_2.d(composer, paddedModifier);
            t0.j_2.Companion.getClass();
            t0.n_2 constructor = t0.i_2.b;
            // Node creation follows the composer's O flag: l(constructor) when it is set and d0()
            // otherwise. The column repeats the same split.
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.d0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            J.d_2.P(composer, setMeasurePolicy, rowPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            J.d_2.P(composer, setLocals, rowLocals);
            t0.h_2 setHash = t0.i_2.f;
            // The hash write runs when O is set or the value from G() differs from rowHash.
            if (composerImpl.O || !d3.p_2.a(composerImpl.G(), rowHash)) {
                B.s_2.u(rowHash, composerImpl, rowHash, setHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            J.d_2.P(composer, setModifier, rowModifier);
            V.q_2 weightedModifier = U_2.a(modifier);
            s.t_2 columnPolicy = s.r_2.a(s.k_2.c, V.b_2.n, composer, 0);
            int columnHash = composerImpl.P;
            v0 columnLocals = composerImpl.m();
            V.q_2 columnModifier = V.a_2.d(composer, weightedModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.d0();
            }
            J.d_2.P(composer, setMeasurePolicy, columnPolicy);
            J.d_2.P(composer, setLocals, columnLocals);
            if (composerImpl.O || !d3.p_2.a(composerImpl.G(), columnHash)) {
                B.s_2.u(columnHash, composerImpl, columnHash, setHash);
            }
            J.d_2.P(composer, setModifier, columnModifier);
            String title = f1.d_2.v(R.string.smart_routing, composer);
            h1_2 localTypography = M2_2.a;
            J.q_2 textComposer = (J.q_2) composer;
            C0.U_2 titleStyle = ((L2_2) textComposer.k(localTypography)).h;
            C2_2.b(title, null, ((W_2) textComposer.k(Y_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 65530);
            // Closes the column, so the control that follows sits in the row beside the title
            // rather than under it.
            composerImpl.p(true);
            // selected, onToggle and enabled pass straight through. A different on/off look needs
            // a new ToggleCard with a new selected value.
            androidx.compose.material3.a_2.a(this.selected, onToggle, null, null, enabled, null, null, composer, 0, 108);
            // Closes the row opened at the top, ending the card content.
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
