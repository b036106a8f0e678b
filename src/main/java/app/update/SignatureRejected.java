/*
 * Event carrying a short reason why the release signature check failed; InstallUpdateAction posts
 * one fixed reason for an unsigned release and another for one that fails verification.
 */
package app.update;

/** The release signature was missing or did not verify; nothing was downloaded. */
public final class SignatureRejected extends InstallEvent {
    public final String reason;

    public SignatureRejected(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignatureRejected)) {
            return false;
        }
        SignatureRejected other = (SignatureRejected) o;
        return d3.p_2.a(reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // Calls reason.hashCode() with no null check; the reasons posted in InstallUpdateAction
        // are non-null literals.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return B.s_2.p(new StringBuilder("SignatureRejected(reason="), reason, ")");
    }
}
