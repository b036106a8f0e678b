/*
 * Supplies five shared composable bodies chosen by an integer mode: a servers header title for a
 * list item, two modal bottom-sheet boxes, and the labels of an Apply and a Refresh button.
 * invoke() casts its three arguments to a mode-specific receiver, the composer and an int flag
 * word, then branches on mode. Every branch runs its body unless flags & 0x11 equals 16 and the
 * composer's x() returns true; in that case it calls L() instead.
 */
package app.connect;

import C0.U_2;

import G.C2_2;
import G.L2_2;
import G.M2_2;
import G.W_2;
import G.Y_2;

import J.v0;

import a.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.velrizo.R;

// Each instance renders one fixed piece of composable content, chosen by mode.
public final class ComposableLambdas implements Function3 {

    /**
     * The five instances map modes 0 to 4 in declaration order; MainLambdas and ButtonLambdas wrap
     * these shared instances rather than building new ones.
     */
    public static final ComposableLambdas itemContent = new ComposableLambdas(0);
    public static final ComposableLambdas modalSheetContent = new ComposableLambdas(1);
    public static final ComposableLambdas modalSheetContentAlt = new ComposableLambdas(2);
    public static final ComposableLambdas applyButtonContent = new ComposableLambdas(3);
    public static final ComposableLambdas refreshButtonContent = new ComposableLambdas(4);

    /**
     * Fixed at construction; only 0 to 3 have their own branch, so mode 4 and any other value such
     * as 9 both take the default Refresh body.
     */
    public final int mode;

    public ComposableLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (mode) {
            case 0: {
                t.c_2 item = (t.c_2) a;
                J.m_2 composer = (J.m_2) b;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$item", item);
                // Worked check: flags 17 gives 17 & 0x11 = 17, not 16, so the body runs whatever
                // x() returns; flags 16 gives 16, so the body runs only if x() returns false.
                if (((flags & 0x11) != 16) || !((J.q_2) composer).x()) {
                    // The title comes from R.string.servers_header through f1.d_2.v; C2_2.b then
                    // gets field s of the Y_2.a local and field i of the M2_2.a local as
                    // titleStyle, with 65530 as its last argument.
                    String title = f1.d_2.v(R.string.servers_header, composer);
                    J.q_2 composerImpl = (J.q_2) composer;
                    U_2 titleStyle = ((L2_2) composerImpl.k(M2_2.a)).i;
                    C2_2.b(title, null, ((W_2) composerImpl.k(Y_2.a)).s,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            titleStyle,
                            composer, 0, 0, 65530);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 build the same box and differ only in the inner call: the log screen here,
            // a_2.d in case 2. Keep the two cases in step when editing.
            case 1: {
                s.u_2 sheet = (s.u_2) a;
                J.m_2 composer = (J.m_2) b;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$ModalBottomSheet", sheet);
                if (((flags & 0x11) != 16) || !((J.q_2) composer).x()) {
                    V.q_2 modifier = androidx.compose.foundation.layout.c_2.c(V.q_2.Companion);
                    r0.L_2 rememberBox = s.o_2.e(V.b_2.b, false);
                    J.q_2 composerImpl = (J.q_2) composer;
                    // P and m() are read before U() is called, and the values captured here are
                    // what the P calls and the key check below store.
                    int currentCompositeKey = composerImpl.P;
                    v0 map = composerImpl.m();
                    V.q_2 composed = V.a_2.d(composer, modifier);
                    t0.n_2 set = t0.i_2.b;
                    composerImpl.U();
                    // When O is true the node goes through l(set), otherwise d0() is called;
                    // either way the following J.d_2.P calls store rememberBox, map and composed
                    // against t0.i_2.e, t0.i_2.d and t0.i_2.c.
                    if (composerImpl.O) composerImpl.l(set);
                    else composerImpl.d0();
                    J.d_2.P(composer, t0.i_2.e, rememberBox);
                    J.d_2.P(composer, t0.i_2.d, map);
                    t0.h_2 setCompositeKey = t0.i_2.f;
                    // The composite key is written through B.s_2.u only when O is true or
                    // d3.p_2.a(G(), key) is false, so a key already held is not written again.
                    if (composerImpl.O || !d3.p_2.a(composerImpl.G(), currentCompositeKey))
                        B.s_2.u(currentCompositeKey, composerImpl, currentCompositeKey, setCompositeKey);
                    J.d_2.P(composer, t0.i_2.c, composed);
                    // ViewModelProvider.get returns the LogViewModel kept by the owner that
                    // n1.b_2.a yields for this composer, creating it on the first request and
                    // returning the same instance on later requests from that owner.
                    app.ui.compose.ComposeUiHelpers.LogScreen(new androidx.lifecycle.ViewModelProvider(n1.b_2.a(composer)).get(app.logs.LogViewModel.class));
                    // p(true) pairs with the U() above; the sheet content must sit between the two
                    // calls.
                    composerImpl.p(true);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
            case 2: {
                s.u_2 sheet = (s.u_2) a;
                J.m_2 composer = (J.m_2) b;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$ModalBottomSheet", sheet);
                if (((flags & 0x11) != 16) || !((J.q_2) composer).x()) {
                    V.q_2 modifier = androidx.compose.foundation.layout.c_2.c(V.q_2.Companion);
                    r0.L_2 rememberBox = s.o_2.e(V.b_2.b, false);
                    J.q_2 composerImpl = (J.q_2) composer;
                    int currentCompositeKey = composerImpl.P;
                    v0 map = composerImpl.m();
                    V.q_2 composed = V.a_2.d(composer, modifier);
                    t0.n_2 set = t0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) composerImpl.l(set);
                    else composerImpl.d0();
                    J.d_2.P(composer, t0.i_2.e, rememberBox);
                    J.d_2.P(composer, t0.i_2.d, map);
                    t0.h_2 setCompositeKey = t0.i_2.f;
                    if (composerImpl.O || !d3.p_2.a(composerImpl.G(), currentCompositeKey))
                        B.s_2.u(currentCompositeKey, composerImpl, currentCompositeKey, setCompositeKey);
                    J.d_2.P(composer, t0.i_2.c, composed);
                    a_2.d(null, composer, 0);
                    composerImpl.p(true);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
            case 3: {
                s.U_2 btn = (s.U_2) a;
                J.m_2 composer = (J.m_2) b;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$Button", btn);
                if (((flags & 0x11) != 16) || !((J.q_2) composer).x()) {
                    // The label is the literal "Apply route" with no style argument, and 131070 is
                    // passed as the last argument where mode 0, which supplies titleStyle, passes
                    // 65530.
                    C2_2.b("Apply route", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
            // Reached for mode 4 and for any mode outside 0 to 3; the receiver is cast to s.U_2,
            // as in mode 3.
            default: {
                s.U_2 btn = (s.U_2) a;
                J.m_2 composer = (J.m_2) b;
                int flags = ((Number) c).intValue();
                d3.p_2.f("$this$TextButton", btn);
                if (((flags & 0x11) != 16) || !((J.q_2) composer).x()) {
                    C2_2.b("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                } else ((J.q_2) composer).L();
                return Unit.INSTANCE;
            }
        }
    }
}
