/*
 * Supplies the body of one item per instance: e receives an item scope, a composer and change
 * flags, and the index fixed at construction picks a branch. Each branch follows the same path. It
 * casts the three arguments and passes the scope to d3.p_2.f. It skips work when the flags and x()
 * allow. Otherwise it reads a HomeUiState from state, fetches or builds a callback bound to
 * viewModel through the composer's G/a0 cache, and hands state values plus that callback to a
 * composable. The instance itself keeps no mutable state.
 */
package app.connect;

import app.privefen.Failed;
import app.privefen.StateIdle;
import app.callbacks.ViewModelCallback;
import app.refs.BinaryMethodReference;
import app.refs.NullaryMethodReference;
import app.tasks.UnaryMethodReference;
import app.ui.PanelComposables;
import app.ui.compose.ComposeUiHelpers;

import J.a0_2;
import J.g0_2;
import J.g1_2;

import java.util.List;
import java.util.Set;

/**
 * Renders one item, chosen by index: 0 is the mode selector, 1 the smart-routing card, 2 the site
 * list, and any other value the auto-route card. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class HomeItemContent implements c3.f_2 {
    /**
     * Read on every call to e. Any value other than 0, 1 and 2 goes to the default branch,
     * negatives included.
     */
    public final int index;
    /**
     * Receiver of every cached callback. h(viewModel) decides whether a cached callback is
     * rebuilt, so passing a different instance forces new callbacks in every branch.
     */
    public final HomeViewModel viewModel;
    /**
     * Only read through getValue and never written here. Its value is cast to HomeUiState, so a
     * state holding any other type fails with ClassCastException when an item is drawn.
     */
    public final g0_2 state;

    public HomeItemContent(HomeViewModel viewModel, g0_2 state, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case repeats its own casts and skip test rather than sharing them, so a change to
        // that logic has to be made in all four.
        switch (index) {
            case 0:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    J.m_2 composer = (J.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    d3.p_2.f("$this$item", itemScope);
                    J.q_2 skippingComposer;
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x11) == 16 && (skippingComposer = (J.q_2) composer).x()) {
                        skippingComposer.L();
                    } else {
                        HomeUiState value = (HomeUiState) this.state.getValue();
                        J.q_2 composerImpl = (J.q_2) composer;
                        // Q with this branch's own constant opens the cached-callback section, and
                        // the p(false) after the cast closes it. The two calls must stay paired,
                        // and each branch uses a different constant.
                        composerImpl.Q(-1421974073);
                        HomeViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object refreshRef = composerImpl.G();
                        // empty is the sentinel that the value from G() is compared against.
                        // Finding it means nothing has been stored in this slot yet.
                        a0_2 empty = J.l_2.b;
                        // Remembered value is rebuilt only when the view model changes or nothing is cached yet
                        refreshRemembered: {
                            if (!viewModelChanged) {
                                J.m_2.Companion.getClass();
                                if (refreshRef != empty) {
                                    break refreshRemembered;
                                }
                            }
                            // The name and descriptor are plain strings that no compiler checks.
                            // They describe HomeViewModel.refreshServers taking no arguments and
                            // returning void.
                            NullaryMethodReference reference = new NullaryMethodReference(0, viewModel, HomeViewModel.class,
                                    "refreshServers", "refreshServers()V", 0, 9);
                            // a0 stores the new reference, so the next pass finds it through G()
                            // instead of building another one.
                            composerImpl.a0(reference);
                            refreshRef = reference;
                        }
                        d3.m_2 refreshFunction = (d3.m_2) refreshRef;
                        composerImpl.p(false);
                        c3.a_2 refresh = (c3.a_2) refreshFunction;
                        composerImpl.Q(-1421973406);
                        // h(viewModel) is asked again for the second slot, because each cached
                        // slot runs its own change test.
                        boolean viewModelChangedAgain = composerImpl.h(viewModel);
                        Object selectRef = composerImpl.G();
                        selectRemembered: {
                            if (!viewModelChangedAgain) {
                                J.m_2.Companion.getClass();
                                if (selectRef != empty) {
                                    break selectRemembered;
                                }
                            }
                            // A ViewModelCallback with kind 1 over viewModel becomes the select
                            // handler.
                            selectRef = new ViewModelCallback(1, viewModel);
                            composerImpl.a0(selectRef);
                        }
                        c3.e_2 select = (c3.e_2) selectRef;
                        composerImpl.p(false);
                        // refresh goes in as a Function0 and select as a Function2. Either cast
                        // throws ClassCastException if the cached object does not implement that
                        // interface.
                        ComposeUiHelpers.ExitPicker(value, (kotlin.jvm.functions.Function0) refresh, (kotlin.jvm.functions.Function2) select);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    J.m_2 composer = (J.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    d3.p_2.f("$this$item", itemScope);
                    J.q_2 skippingComposer;
                    if ((changed & 0x11) == 16 && (skippingComposer = (J.q_2) composer).x()) {
                        skippingComposer.L();
                    } else {
                        g1_2 state = this.state;
                        boolean smartRouting = ((HomeUiState) state.getValue()).smartRouting;
                        boolean canToggle = true;
                        // A fixed exit forces the switch to show off. For example, smartRouting
                        // true with selectedExitId 7 gives smartRoutingOn false.
                        boolean smartRoutingOn = smartRouting && ((HomeUiState) state.getValue()).selectedExitId == null;
                        // Toggling is only allowed without a fixed exit and while the tunnel is idle or failed
                        if (((HomeUiState) state.getValue()).selectedExitId != null
                                || !(((HomeUiState) state.getValue()).tunnelStatus instanceof StateIdle)
                                && !(((HomeUiState) state.getValue()).tunnelStatus instanceof Failed)) {
                            // Because && binds tighter than ||, the test reads: an exit is
                            // selected, or the status is neither StateIdle nor Failed. For
                            // example, no exit with a Failed status keeps canToggle true, while no
                            // exit with any other non-idle status clears it.
                            canToggle = false;
                        }
                        J.q_2 composerImpl = (J.q_2) composer;
                        composerImpl.Q(-1421960632);
                        HomeViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object setSmartRoutingRef = composerImpl.G();
                        smartRoutingRemembered: {
                            if (!viewModelChanged) {
                                J.m_2.Companion.getClass();
                                if (setSmartRoutingRef != J.l_2.b) {
                                    break smartRoutingRemembered;
                                }
                            }
                            // Arity-1 reference described as setSmartRouting(Z)V, passed to
                            // OptionsCard as a one-argument c3.c_2 callback.
                            UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, HomeViewModel.class,
                                    "setSmartRouting", "setSmartRouting(Z)V", 0, 3);
                            composerImpl.a0(reference);
                            setSmartRoutingRef = reference;
                        }
                        d3.m_2 setSmartRouting = (d3.m_2) setSmartRoutingRef;
                        composerImpl.p(false);
                        // smartRoutingOn and canToggle are recomputed on every pass that is not
                        // skipped, while the callback comes from the cache.
                        PanelComposables.OptionsCard(smartRoutingOn, canToggle, (c3.c_2) setSmartRouting,
                                composerImpl, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    J.m_2 composer = (J.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    d3.p_2.f("$this$item", itemScope);
                    J.q_2 skippingComposer;
                    if ((changed & 0x11) == 16 && (skippingComposer = (J.q_2) composer).x()) {
                        skippingComposer.L();
                    } else {
                        g1_2 state = this.state;
                        // The three collections come from separate getValue calls and go to
                        // SiteAccessSummary as they are, with no filtering or copying here.
                        List sites = ((HomeUiState) state.getValue()).sites;
                        List siteStatuses = ((HomeUiState) state.getValue()).siteStatuses;
                        Set disabledSites = ((HomeUiState) state.getValue()).disabledSites;
                        J.q_2 composerImpl = (J.q_2) composer;
                        composerImpl.Q(-1421949337);
                        HomeViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object setSiteEnabledRef = composerImpl.G();
                        siteEnabledRemembered: {
                            if (!viewModelChanged) {
                                J.m_2.Companion.getClass();
                                if (setSiteEnabledRef != J.l_2.b) {
                                    break siteEnabledRemembered;
                                }
                            }
                            // Arity-2 reference described as setSiteEnabled(JZ)V, taking a long
                            // and a boolean. SiteAccessSummary receives it as a c3.e_2.
                            setSiteEnabledRef = new BinaryMethodReference(2, viewModel, HomeViewModel.class, "setSiteEnabled",
                                    "setSiteEnabled(JZ)V", 0, 2);
                            composerImpl.a0(setSiteEnabledRef);
                        }
                        d3.m_2 setSiteEnabled = (d3.m_2) setSiteEnabledRef;
                        composerImpl.p(false);
                        PanelComposables.SiteAccessSummary(sites, siteStatuses, disabledSites, (c3.e_2) setSiteEnabled,
                                composerImpl, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    t.c_2 itemScope = (t.c_2) scopeArg;
                    J.m_2 composer = (J.m_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    d3.p_2.f("$this$item", itemScope);
                    J.q_2 skippingComposer;
                    if ((changed & 0x11) == 16 && (skippingComposer = (J.q_2) composer).x()) {
                        skippingComposer.L();
                    } else {
                        g1_2 state = this.state;
                        String activeTag = ((HomeUiState) state.getValue()).activeTag;
                        // autoRoute is true for a null or empty tag, or when d3.p_2.a matches the
                        // tag against proxy-auto. A single-space tag has length 1, so it depends
                        // only on that comparison.
                        boolean autoRoute = activeTag == null || activeTag.length() == 0
                                || d3.p_2.a(((HomeUiState) state.getValue()).activeTag, "proxy-auto");
                        J.q_2 composerImpl = (J.q_2) composer;
                        composerImpl.Q(-1421927464);
                        HomeViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object actionRef = composerImpl.G();
                        actionRemembered: {
                            if (!viewModelChanged) {
                                J.m_2.Companion.getClass();
                                if (actionRef != J.l_2.b) {
                                    break actionRemembered;
                                }
                            }
                            // The action is built from viewModel cast to TunnelService, with kind
                            // 1. The cast runs only when the slot is empty or h(viewModel) is
                            // true, and it requires the view model to be a TunnelService.
                            actionRef = new VpnActions((TunnelService) viewModel, 1);
                            composerImpl.a0(actionRef);
                        }
                        c3.a_2 action = (c3.a_2) actionRef;
                        composerImpl.p(false);
                        // StatusPill receives only the boolean and the action; the tag itself is
                        // not passed on.
                        PanelComposables.StatusPill(autoRoute, action, composerImpl, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
