package app.auth;

public final class RateLimited {
    /**
     * Nullable; null means no retry delay was given.
     */
    public final Long retryAfterSeconds;

    public RateLimited(Long l) {
        this.retryAfterSeconds = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RateLimited)) return false;
        return d3.p_2.a(this.retryAfterSeconds, ((RateLimited) obj).retryAfterSeconds);
    }

    /**
     * A null delay hashes to 0; Long.hashCode(30) is 30.
     */
    public final int hashCode() {
        Long l = this.retryAfterSeconds;
        if (l == null) return 0;
        return l.hashCode();
    }

    public final String toString() {
        return "RateLimited(retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
