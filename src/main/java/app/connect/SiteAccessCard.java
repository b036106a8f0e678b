/*
 * Draws the body of two cards from one class, picked by which constructor ran and kept in mode.
 * Mode 0 lays out a container with the connection state text, the connection status with its two
 * callbacks, and a throughput row. Mode 1 lays out a sites title, a count line and one block per
 * SiteAccess entry, each showing the site name, a detail line and a control whose click handler is
 * remembered per site. The four Object and Function fields are shared by both modes and hold
 * different types in each, so every read casts according to mode.
 */
package app.connect;

import C0.U_2;

import G.C2_2;
import G.L2_2;
import G.M2_2;
import G.W_2;
import G.Y_2;

import J.h1_2;
import J.v0;

import androidx.compose.foundation.layout.FillElement;

import app.privefen.ServiceState;

import com.velrizo.clash.Throughput;
import com.velrizo.panel.dto.SiteAccess;

import config.SiteSwitchCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s.S_2;
import s.T_2;

import app.ralsavo.RouteSummary;

import app.ui.PanelComposables;
import com.velrizo.R;

// Mode 0 renders the connection card, mode 1 the list of sites with their access route.
public final class SiteAccessCard implements Function3 {
    public final int mode;
    /**
     * Mode 0 passes this to ConnectionStatus; in mode 1 a value of 0 selects the
     * sites_count_all_off text and any other value sites_count_on.
     */
    public final int count;
    /**
     * A ServiceState in mode 0, a List of SiteAccess in mode 1.
     */
    public final Object state;
    /**
     * In mode 0 the onClick Function0, later cast to c3.a_2; in mode 1 a Set of site ids whose
     * members get the site_off suffix and false for the control.
     */
    public final Object serviceStateReadOnly;
    /**
     * The onRetry Function0 in mode 0; in mode 1 the Function2 captured by each site's
     * SiteSwitchCallback.
     */
    public final Function callbackFunc;
    /**
     * The Throughput in mode 0; in mode 1 a LinkedHashMap from site id to RouteSummary that feeds
     * the detail line.
     */
    public final Object throughputCallback;

    /**
     * Builds mode 1; the Set and the LinkedHashMap land in serviceStateReadOnly and
     * throughputCallback, whose names do not match their contents here.
     */
    public SiteAccessCard(int count, List accessEntries, Set serviceStateReadOnly, Function2 callbackFunc, LinkedHashMap throughputCallback) {
        this.mode = 1;
        this.count = count;
        this.state = accessEntries;
        this.serviceStateReadOnly = serviceStateReadOnly;
        this.callbackFunc = callbackFunc;
        this.throughputCallback = throughputCallback;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        J.m_2 composer = (J.m_2) b;
        switch (mode) {
            case 0: {
                s.u_2 cardContext = (s.u_2) a;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$Card", cardContext);
                // Same gate as the other bodies: flags 0 gives 0 & 0x11 = 0, not 16, so the body
                // runs without consulting x().
                if ((flags & 0x11) != 16 || !((J.q_2) composer).x()) {
                    V.n_2 modifierRef = V.q_2.Companion;
                    FillElement fillElem = androidx.compose.foundation.layout.c_2.a;
                    modifierRef.k(fillElem);
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.g(fillElem, 24);
                    V.g_2 centerRef = V.b_2.o;
                    s.b_2 rowHelper = s.k_2.a;
                    s.h_2 spaceBetweenParams = new s.h_2(16);
                    // Arrangement s.h_2(16) and alignment V.b_2.o go to s.r_2.a with flag 54; the
                    // result becomes the policy stored for the node below.
                    s.t_2 policy = s.r_2.a(spaceBetweenParams, centerRef, composer, 54);
                    J.q_2 composerImpl = (J.q_2) composer;
                    int currentCompositeKey = composerImpl.P;
                    v0 map = composerImpl.m();
                    V.q_2 composed = V.a_2.d(composer, modifier);
                    t0.n_2 set = t0.i_2.b;
                    // U() opens the node; l(set) runs only when O is true, otherwise d0(), and the
                    // P calls that follow store policy, map and composed.
                    composerImpl.U();
                    if (composerImpl.O) composerImpl.l(set);
                    else composerImpl.d0();
                    J.d_2.P(composer, t0.i_2.e, policy);
                    J.d_2.P(composer, t0.i_2.d, map);
                    t0.h_2 setCompositeKey = t0.i_2.f;
                    // The key is written only when O is true or the value from G() does not match
                    // currentCompositeKey under d3.p_2.a.
                    if (composerImpl.O || !d3.p_2.a(composerImpl.G(), currentCompositeKey))
                        B.s_2.u(currentCompositeKey, composerImpl, currentCompositeKey, setCompositeKey);
                    J.d_2.P(composer, t0.i_2.c, composed);
                    // The cast needs the mode-0 constructor; the same ServiceState feeds both the
                    // status text and ConnectionStatus.
                    ServiceState state = (ServiceState) this.state;
                    PanelComposables.ConnectionStatusText(state, composer, 0);
                    // serviceStateReadOnly and callbackFunc hold onClick and onRetry in mode 0 and
                    // are passed back in that order.
                    PanelComposables.ConnectionStatus(state, count, (c3.a_2) serviceStateReadOnly, (c3.a_2) callbackFunc, composer, 0);
                    PanelComposables.ThroughputRow((Throughput) throughputCallback, composer, 0);
                    // Closes the node opened by U() above, with the three PanelComposables calls
                    // as its content.
                    composerImpl.p(true);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
            default: {
                s.u_2 cardContext = (s.u_2) a;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$Card", cardContext);
                if ((flags & 0x11) != 16 || !((J.q_2) composer).x()) {
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.g(V.q_2.Companion, 16);
                    s.d_2 verticalArrangement = s.k_2.c;
                    V.g_2 startAlignRef = V.b_2.n;
                    s.t_2 columnPolicy = s.r_2.a(verticalArrangement, startAlignRef, composer, 0);
                    J.q_2 composerImpl = (J.q_2) composer;
                    int currentCompositeKey = composerImpl.P;
                    v0 columnMap = composerImpl.m();
                    V.q_2 composedMod = V.a_2.d(composer, modifier);
                    t0.n_2 columnSet = t0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) composerImpl.l(columnSet);
                    else composerImpl.d0();
                    J.d_2.P(composer, t0.i_2.e, columnPolicy);
                    J.d_2.P(composer, t0.i_2.d, columnMap);
                    t0.h_2 setRefCompositeKey = t0.i_2.f;
                    if (composerImpl.O || !d3.p_2.a(composerImpl.G(), currentCompositeKey))
                        B.s_2.u(currentCompositeKey, composerImpl, currentCompositeKey, setRefCompositeKey);
                    J.d_2.P(composer, t0.i_2.c, composedMod);
                    // The title uses typography field h and colorscheme field q; the count line
                    // below uses l and s from the same locals.
                    String sitesStr = f1.d_2.v(R.string.sites_title, composer);
                    h1_2 typographyLocal = M2_2.a;
                    U_2 titleStyle = ((L2_2) composerImpl.k(typographyLocal)).h;
                    h1_2 colorSchemeLocal = Y_2.a;
                    C2_2.b(sitesStr, null, ((W_2) composerImpl.k(colorSchemeLocal)).q, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // Worked example: count 0 with 5 entries passes {5} to sites_count_all_off;
                    // count 2 with 5 entries passes {2, 5} to sites_count_on. Each branch wraps
                    // its text in its own Q key and p(false).
                    int currentCount = this.count;
                    List accessEntries = (List) this.state;
                    String str;
                    if (currentCount == 0) {
                        composerImpl.Q(1470078672);
                        String accessSitesStr = f1.d_2.w(R.string.sites_count_all_off, new Object[]{accessEntries.size()}, composer);
                        composerImpl.p(false);
                        str = accessSitesStr;
                    } else {
                        composerImpl.Q(1470189900);
                        String formatted = f1.d_2.w(R.string.sites_count_on, new Object[]{currentCount, accessEntries.size()}, composer);
                        composerImpl.p(false);
                        str = formatted;
                    }
                    U_2 countStyle = ((L2_2) composerImpl.k(typographyLocal)).l;
                    TextLine:
                    C2_2.b(str, null, ((W_2) composerImpl.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
                    // This Q before the loop is matched by the p(false) after it, so all per-site
                    // content sits inside it; an empty list still makes the pair.
                    composerImpl.Q(1571455844);
                    for (Object itemObj : accessEntries) {
                        SiteAccess site = (SiteAccess) itemObj;
                        Long itemId = site.id;
                        // For example id 7 in the set {7, 9} makes isSelected true, which adds the
                        // site_off suffix and passes false to the control.
                        boolean isSelected = ((Set) serviceStateReadOnly).contains(itemId);
                        V.n_2 rowModifier = V.q_2.Companion;
                        FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
                        rowModifier.k(rowFill);
                        V.q_2 statusState = androidx.compose.foundation.layout.b_2.j(rowFill, 0.0F, 12, 0.0F, 13);
                        V.h_2 spaceEvenlyRef = V.b_2.l;
                        T_2 rowPolicy = S_2.a(s.k_2.a, spaceEvenlyRef, composer, 48);
                        int rowCompositeKey = composerImpl.P;
                        v0 localMap = composerImpl.m();
                        V.q_2 composed = V.a_2.d(composer, statusState);
                        t0.n_2 localSet = t0.i_2.b;
                        composerImpl.U();
                        if (composerImpl.O) composerImpl.l(localSet);
                        else composerImpl.d0();
                        t0.h_2 setPolicy = t0.i_2.e;
                        J.d_2.P(composer, setPolicy, rowPolicy);
                        t0.h_2 setMap = t0.i_2.d;
                        J.d_2.P(composer, setMap, localMap);
                        t0.h_2 setLocalCompositeKey = t0.i_2.f;
                        if (composerImpl.O || !d3.p_2.a(composerImpl.G(), rowCompositeKey))
                            B.s_2.u(rowCompositeKey, composerImpl, rowCompositeKey, setLocalCompositeKey);
                        t0.h_2 setLocal = t0.i_2.c;
                        J.d_2.P(composer, setLocal, composed);
                        // The inner name-and-detail column gets its own composite key, map and
                        // modifier but reuses the row's setter references localSet, setPolicy,
                        // setMap, setLocalCompositeKey and setLocal.
                        V.q_2 siteInfo = s.U_2.a(rowModifier);
                        s.t_2 startPolicy = s.r_2.a(s.k_2.c, startAlignRef, composer, 0);

                        int startCompositeKey = composerImpl.P;
                        v0 startMap = composerImpl.m();
                        V.q_2 startMod = V.a_2.d(composer, siteInfo);
                        composerImpl.U();
                        if (composerImpl.O) composerImpl.l(localSet);
                        else composerImpl.d0();
                        J.d_2.P(composer, setPolicy, startPolicy);
                        J.d_2.P(composer, setMap, startMap);

                        if (composerImpl.O || !d3.p_2.a(composerImpl.G(), startCompositeKey))
                            B.s_2.u(startCompositeKey, composerImpl, startCompositeKey, setLocalCompositeKey);
                        J.d_2.P(composer, setLocal, startMod);

                        h1_2 rowTypographyLocal = M2_2.a;
                        U_2 nameStyle = ((L2_2) composerImpl.k(rowTypographyLocal)).j;
                        h1_2 rowColorSchemeLocal = Y_2.a;
                        long nameColor = ((W_2) composerImpl.k(rowColorSchemeLocal)).q;
                        C2_2.b(site.name, null, nameColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530);

                        Long itemId2 = site.id;
                        // Looked up by the same site.id; a site missing from the map gives a null
                        // route and so a null accessMode below.
                        RouteSummary route = (RouteSummary) ((LinkedHashMap) throughputCallback).get(itemId2);

                        // The two Q calls here meet two p(false) calls on every path: the selected
                        // path calls both together, the other calls one at once and one after the
                        // mode branches; keep that count when adding branches.
                        composerImpl.Q(-521453180);
                        composerImpl.Q(-220013183);
                        String siteGroup;
                        // An empty groups list shows site_no_groups; otherwise site.groups goes to
                        // Q2.q_2.g0 with a ", " separator.
                        if (site.groups.isEmpty()) {
                            siteGroup = f1.d_2.v(R.string.site_no_groups, composerImpl);
                        } else {
                            siteGroup = Q2.q_2.g0(site.groups, ", ", null, null, null, 62);
                        }
                        composerImpl.p(false);
                        composerImpl.Q(-220008647);
                        // A site in the set shows only the site_off suffix; its route entry is not
                        // used.
                        if (isSelected) {
                            siteGroup = siteGroup + " · " + f1.d_2.v(R.string.site_off, composerImpl);
                            composerImpl.p(false);
                            composerImpl.p(false);
                        } else {
                            composerImpl.p(false);
                            String accessMode;
                            // accessMode is read from route only when route is non-null, which the
                            // tunnel branch depends on when it reads route.target and
                            // route.active.
                            if (route != null) {
                                accessMode = route.mode;
                            } else {
                                accessMode = null;
                            }

                            if (d3.p_2.a(accessMode, "on_site")) {
                                composerImpl.Q(-220004755);
                                siteGroup = siteGroup + " · " + f1.d_2.v(R.string.site_on_site, composerImpl);
                                composerImpl.p(false);
                            } else if (d3.p_2.a(accessMode, "tunnel")) {
                                composerImpl.Q(1769870331);
                                // A null target becomes "", so the tunnel text is still formatted
                                // with an empty endpoint.
                                String endpoint = route.target;
                                if (endpoint == null) endpoint = "";

                                String tunnelLabel;
                                // route.active picks site_tunnel_local over site_tunnel, each
                                // taking the endpoint as its single argument; e.g. target "gw"
                                // with active false appends " · " plus site_tunnel formatted with
                                // "gw".
                                if (route.active) {
                                    composerImpl.Q(1769956852);
                                    tunnelLabel = f1.d_2.w(R.string.site_tunnel_local, new Object[]{endpoint}, composerImpl);
                                    composerImpl.p(false);
                                } else {
                                    composerImpl.Q(1770049852);
                                    tunnelLabel = f1.d_2.w(R.string.site_tunnel, new Object[]{endpoint}, composerImpl);
                                    composerImpl.p(false);
                                }
                                siteGroup = siteGroup + " · " + tunnelLabel;
                                composerImpl.p(false);
                            } else {
                                // Any other mode, null included, appends nothing; the Q/p pair
                                // keeps one such pair on this path as on the other two.
                                composerImpl.Q(-219992070);
                                composerImpl.p(false);
                            }
                            composerImpl.p(false);
                        }

                        U_2 detailStyle = ((L2_2) composerImpl.k(rowTypographyLocal)).l;
                        C2_2.b(siteGroup, null, ((W_2) composerImpl.k(rowColorSchemeLocal)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                        // Closes the inner name-and-detail column; the control emitted next
                        // belongs to the row.
                        composerImpl.p(true);

                        // The control gets the inverse of set membership, so a site listed in
                        // serviceStateReadOnly shows false.
                        boolean selectedState = !isSelected;
                        composerImpl.Q(854042019);
                        Function2 endpointFunc = (Function2) callbackFunc;
                        // Non-short-circuit | makes both f() on the callback and h() on the site
                        // run on every pass.
                        boolean changedA = composerImpl.f(endpointFunc) | composerImpl.h(site);
                        Object cached = composerImpl.G();
                        // Remember the click handler; rebuild it when the callback or the site changes
                        if (changedA || cached == J.l_2.b) {
                            // SiteSwitchCallback holds the Function2, the value 4 and this site;
                            // a0 stores it, and later passes read it back through G() unless the
                            // condition above holds.
                            cached = new SiteSwitchCallback(endpointFunc, 4, site);
                            composerImpl.a0(cached);
                        }
                        // The stored object is cast to Function1, so SiteSwitchCallback must
                        // implement it.
                        Function1 radioClickFn = (Function1) cached;
                        composerImpl.p(false);

                        androidx.compose.material3.a_2.a(selectedState, radioClickFn, null, null, false, null, null, composer, 0, 124);
                        // Closes this site's row; each site opens two nodes with U() and closes
                        // both with p(true), the column above and this row.
                        composerImpl.p(true);
                    }
                    composerImpl.p(false);
                    // Closes the outer node opened before the sites title.
                    composerImpl.p(true);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 0, storing onClick in serviceStateReadOnly and onRetry in callbackFunc; invoke
     * reads them back in that order as the two ConnectionStatus callbacks.
     */
    public SiteAccessCard(ServiceState state, int count, Function0 onClick, Function0 onRetry, Throughput throughput) {
        this.mode = 0;
        this.state = state;
        this.count = count;
        this.serviceStateReadOnly = onClick;
        this.callbackFunc = onRetry;
        this.throughputCallback = throughput;
    }
}
