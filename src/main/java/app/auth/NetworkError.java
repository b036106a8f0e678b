/*
 * Wraps the Throwable behind a failed request, with value equality and hashing based only on that
 * cause.
 */
package app.auth;

public final class NetworkError {
    public final Throwable cause;

    public NetworkError(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkError)) return false;
        return d3.p_2.a(this.cause, ((NetworkError) obj).cause);
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "NetworkError(cause=" + this.cause + ")";
    }
}
