/*
 * Signals a rate-limited reply, carrying an optional wait in seconds that is null when no wait was
 * given.
 */
package app.auth;

public final class RateLimited {
    public final Long retryAfterSeconds;

    public RateLimited(Long retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RateLimited)) return false;
        return d3.p_2.a(this.retryAfterSeconds, ((RateLimited) obj).retryAfterSeconds);
    }

    public final int hashCode() {
        // Uses the Long's own hash, or 0 when no wait is known; a 30 second wait hashes to 30.
        Long retryAfterSeconds = this.retryAfterSeconds;
        if (retryAfterSeconds == null) return 0;
        return retryAfterSeconds.hashCode();
    }

    public final String toString() {
        return "RateLimited(retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
