/*
 * A ServiceState for a failed attempt that carries a reason text. Equality, hash and text form all
 * depend on reason alone.
 */
package app.privefen;

public final class Failed extends ServiceState {
    public final String reason;

    public Failed(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!d3.p_2.a(this.reason, ((Failed) obj).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return B.s_2.p(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
