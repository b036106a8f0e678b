package app.auth;

public final class Ok {
    public final Object value;

    /**
     * Wraps any value, including null, which hashes to 0 below.
     */
    public Ok(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Ok)) return false;
        return d3.p_2.a(this.value, ((Ok) obj).value);
    }

    /**
     * A null value hashes to 0, and any other value uses its own hashCode.
     */
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) return 0;
        return obj.hashCode();
    }

    public final String toString() {
        return "Ok(value=" + this.value + ")";
    }
}
