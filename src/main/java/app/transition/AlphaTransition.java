/*
 * Defines a one-argument lambda with two behaviours, chosen by which constructor built it. Mode 0
 * sets three float values and one value from a state on a k0_2 scope. Mode 1 marks two x_2 flags
 * and passes an entry to a controller. The four Object fields hold different types in each mode,
 * so g must cast them in the same slots its constructor filled.
 */
package app.transition;

import J.g0_2;
import kotlin.Unit;
import Q2.n_2;
import canvas.k0_2;
import canvas.v0;
import app.functions.c_2;
import d3.p_2;
import kotlin.jvm.internal.Lambda;
import d3.x_2;
import n.A0_2;
import n.U_2;
import app.navigation.j_2;

public final class AlphaTransition extends Lambda<Object> implements c_2 {
    /** Selects which of the two lambda bodies {@link #g(Object)} runs. */
    public final int mode;
    public final Object subject;
    public final Object owner;
    public final Object source;
    public final Object target;
    public final boolean expanded;

    /**
     * Mode 1 stores the values crosswise: secondFlag goes into target, controller into owner and
     * entries into source.
     */
    public AlphaTransition(x_2 firstFlag, x_2 secondFlag, p1.q_2 controller, boolean expanded, n_2 entries) {
        super(1);
        this.mode = 1;
        this.subject = firstFlag;
        this.target = secondFlag;
        this.owner = controller;
        this.expanded = expanded;
        this.source = entries;
    }

    public AlphaTransition(boolean expanded, U_2 transition, g0_2 originState, A0_2 firstAnimation, A0_2 secondAnimation) {
        super(1);
        this.mode = 0;
        this.expanded = expanded;
        this.subject = transition;
        this.target = originState;
        this.owner = firstAnimation;
        this.source = secondAnimation;
    }

    @Override
    public final Object g(Object argument) {
        switch (this.mode) {
            case 0: {
                k0_2 scope = (k0_2)argument;
                U_2 transition = (U_2)this.subject;
                g0_2 originState = (g0_2)this.target;
                A0_2 firstAnimation = (A0_2)this.owner;
                A0_2 secondAnimation = (A0_2)this.source;
                // When expanded, transition.c decides the values: true gives 1.0 for all three
                // calls, false gives 0.8, 0.8 and 0.0. Otherwise firstAnimation feeds the first
                // two calls and secondAnimation feeds the third.
                scope.e(this.expanded ? (((Boolean)transition.c.getValue()).booleanValue() ? 1.0f : 0.8f) : ((Number)firstAnimation.o.getValue()).floatValue());
                scope.g(this.expanded ? (((Boolean)transition.c.getValue()).booleanValue() ? 1.0f : 0.8f) : ((Number)firstAnimation.o.getValue()).floatValue());
                scope.b(this.expanded ? (((Boolean)transition.c.getValue()).booleanValue() ? 1.0f : 0.0f) : ((Number)secondAnimation.o.getValue()).floatValue());
                scope.n(((v0)originState.getValue()).a);
                return Unit.INSTANCE;
            }
        }
        // Any mode other than 0 reaches this line, and its argument must be a j_2.
        j_2 entry = (j_2)argument;
        p_2.f("entry", entry);
        ((x_2)this.subject).f = true;
        ((x_2)this.target).f = true;
        ((p1.q_2)this.owner).n(entry, this.expanded, (n_2)this.source);
        return Unit.INSTANCE;
    }
}
