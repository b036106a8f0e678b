/*
 * Draws the inside of one server card. A full-width row holds a column and then two LatencyRow
 * entries labelled HY2 and RT. The column shows the entry name, an extra text when showDetails is
 * set, and a detail line built from region, protocol and config version. Each LatencyRow is
 * selected when activeTag matches its own tag through d3.p_2.a. Its click handler is a
 * SelectTagAction over that tag and onSelect, cached in the composer. Layout nodes open with U and
 * close with p(true) in strict nesting, so those calls must stay matched.
 */
package app.connect;

import G.C2_2;
import G.L2_2;
import G.M2_2;
import G.W_2;
import G.Y_2;

import J.a0_2;
import J.h1_2;
import J.v0;

import androidx.compose.foundation.layout.FillElement;

import app.ui.PanelComposables;

import com.velrizo.panel.dto.ServerListEntry;

import java.util.ArrayList;

import s.S_2;
import s.T_2;
import s.U_2;
import com.velrizo.R;

public final class ServerCard implements c3.f_2 {
    /**
     * Compared against both hy2Tag and rtTag. If it equals neither, both rows show unselected; if
     * the two tags are equal, both rows show selected.
     */
    public final String activeTag;
    public final String hy2Tag;
    /**
     * hy2Delay and rtDelay may be null and go to LatencyRow unchanged.
     */
    public final Integer hy2Delay;
    /**
     * Captured by both SelectTagAction handlers. A new onSelect instance makes f report a change,
     * so both cached handlers are rebuilt.
     */
    public final c3.c_2 onSelect;
    public final String rtTag;
    public final Integer rtDelay;
    public final ServerListEntry entry;
    /**
     * Gates only the server_selected text. The detail line and the latency rows are drawn either
     * way.
     */
    public final boolean showDetails;

    public ServerCard(String activeTag, String hy2Tag, Integer hy2Delay, c3.c_2 onSelect, String rtTag,
            Integer rtDelay, ServerListEntry entry, boolean showDetails) {
        this.activeTag = activeTag;
        this.hy2Tag = hy2Tag;
        this.hy2Delay = hy2Delay;
        this.onSelect = onSelect;
        this.rtTag = rtTag;
        this.rtDelay = rtDelay;
        this.entry = entry;
        this.showDetails = showDetails;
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
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 16, 12);
            V.d_2.Companion.getClass();
            V.h_2 verticalAlignment = V.b_2.l;
            s.b_2 startArrangement = s.k_2.a;
            float spacing = 8;
            // Every layout node follows the same steps: build its policy, open it with U, create
            // it through l(constructor) when O is set or d0() otherwise, then pass the policy,
            // locals and modifier to J.d_2.P with the matching t0.i_2 value.
            T_2 rowPolicy = S_2.a(new s.h_2(spacing), verticalAlignment, composer, 54);
            J.q_2 composerImpl = (J.q_2) composer;
            int rowHash = composerImpl.P;
            v0 rowLocals = composerImpl.m();
            V.q_2 rowModifier = V.a_2.d(composer, paddedModifier);
            t0.j_2.Companion.getClass();
            t0.n_2 constructor = t0.i_2.b;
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
            // The hash write through B.s_2.u runs only when O is set or G() differs from rowHash,
            // so an unchanged row skips it.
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
            T_2 titleRowPolicy = S_2.a(new s.h_2(spacing), verticalAlignment, composer, 54);
            int titleRowHash = composerImpl.P;
            v0 titleRowLocals = composerImpl.m();
            V.q_2 titleRowModifier = V.a_2.d(composer, modifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.d0();
            }
            J.d_2.P(composer, setMeasurePolicy, titleRowPolicy);
            J.d_2.P(composer, setLocals, titleRowLocals);
            if (composerImpl.O || !d3.p_2.a(composerImpl.G(), titleRowHash)) {
                B.s_2.u(titleRowHash, composerImpl, titleRowHash, setHash);
            }
            J.d_2.P(composer, setModifier, titleRowModifier);
            ServerListEntry entry = this.entry;
            String name = entry.name;
            h1_2 localTypography = M2_2.a;
            J.q_2 textComposer = (J.q_2) composer;
            C0.U_2 titleStyle = ((L2_2) textComposer.k(localTypography)).i;
            h1_2 localColorScheme = Y_2.a;
            C2_2.b(name, null, ((W_2) textComposer.k(localColorScheme)).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // This Q and the following p(false) bracket the optional hint. The pair runs whether
            // or not showDetails is true.
            composerImpl.Q(610406591);
            if (showDetails) {
                String hint = f1.d_2.v(R.string.server_selected, composer);
                C0.U_2 hintStyle = ((L2_2) textComposer.k(localTypography)).o;
                C2_2.b(hint, null, ((W_2) textComposer.k(localColorScheme)).a, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            }
            composerImpl.p(false);
            // This p(true) closes the title row. The next one closes the column, and the last one
            // closes the outer row.
            composerImpl.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2));
            // Detail line: optional region, protocol and version joined by a middle dot
            ArrayList list = new ArrayList<>();
            String region = entry.region;
            if (region != null) {
                // A region for which l3.o_2.S returns true is dropped, as is a null one, so the
                // parts may start with the protocol.
                if (l3.o_2.S(region)) {
                    region = null;
                }
                if (region != null) {
                    list.add(region);
                }
            }
            // The protocol part depends only on realityUrl being non-null. For example, region EU
            // kept by S, realityUrl null and configVersion 3 give the parts EU, hysteria2 and v3.
            list.add(entry.realityUrl != null ? "reality" : "hysteria2");
            list.add("v" + entry.configVersion);
            String details = Q2.q_2.g0(list, " \u00b7 ", null, null, null, 62);
            C0.U_2 detailsStyle = ((L2_2) textComposer.k(localTypography)).l;
            C2_2.b(details, null, ((W_2) textComposer.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
            composerImpl.p(true);
            String activeTag = this.activeTag;
            String hy2Tag = this.hy2Tag;
            boolean hy2Selected = d3.p_2.a(activeTag, hy2Tag);
            composerImpl.Q(-1630263433);
            c3.c_2 onSelect = this.onSelect;
            // Using | instead of || makes both f calls run on every pass. A new onSelect or a new
            // hy2Tag rebuilds the handler.
            boolean hy2Changed = composerImpl.f(onSelect) | composerImpl.f(hy2Tag);
            Object hy2Click = composerImpl.G();
            a0_2 empty = J.l_2.b;
            hy2Remembered: {
                if (!hy2Changed) {
                    J.m_2.Companion.getClass();
                    if (hy2Click != empty) {
                        break hy2Remembered;
                    }
                }
                // Kind 1 here and kind 2 for the RT row; each captures onSelect and its own tag.
                hy2Click = new SelectTagAction(1, hy2Tag, onSelect);
                composerImpl.a0(hy2Click);
            }
            c3.a_2 onHy2Click = (c3.a_2) hy2Click;
            composerImpl.p(false);
            PanelComposables.LatencyRow("HY2", hy2Selected, hy2Delay, onHy2Click, composer, 6);
            String rtTag = this.rtTag;
            boolean rtSelected = d3.p_2.a(activeTag, rtTag);
            composerImpl.Q(-1630257130);
            // onSelect is tested again for the RT slot, since each cached slot runs its own change
            // test.
            boolean rtChanged = composerImpl.f(onSelect) | composerImpl.f(rtTag);
            Object rtClick = composerImpl.G();
            rtRemembered: {
                if (!rtChanged) {
                    J.m_2.Companion.getClass();
                    if (rtClick != empty) {
                        break rtRemembered;
                    }
                }
                rtClick = new SelectTagAction(2, rtTag, onSelect);
                composerImpl.a0(rtClick);
            }
            c3.a_2 onRtClick = (c3.a_2) rtClick;
            composerImpl.p(false);
            PanelComposables.LatencyRow("RT", rtSelected, rtDelay, onRtClick, composer, 6);
            // Closes the outer row opened at the top, after both latency rows have been placed
            // inside it.
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
