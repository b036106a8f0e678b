/*
 * Wraps a successful result of any type, which may be null, with equality on that value; a null
 * value hashes to 0.
 */
package app.auth;

public final class Ok {
    public final Object value;

    public Ok(Object value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Ok)) return false;
        return d3.p_2.a(this.value, ((Ok) obj).value);
    }

    public final int hashCode() {
        Object value = this.value;
        if (value == null) return 0;
        return value.hashCode();
    }

    public final String toString() {
        return "Ok(value=" + this.value + ")";
    }
}
