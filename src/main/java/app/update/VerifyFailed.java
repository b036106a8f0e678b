/*
 * Checksum-mismatch event holding the expected and the actual SHA-256 strings; both go through
 * d3.p_2.f at construction, and equality and hash use both.
 */
package app.update;

/** sha256 mismatch between the downloaded bytes and the expected value. */
public final class VerifyFailed extends InstallEvent {
    public final String expected;
    public final String actual;

    /**
     * InstallUpdateAction passes the manifest hash first and the computed hash second.
     */
    public VerifyFailed(String expected, String actual) {
        d3.p_2.f("expected", expected);
        d3.p_2.f("actual", actual);
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyFailed)) {
            return false;
        }
        VerifyFailed other = (VerifyFailed) o;
        if (!d3.p_2.a(expected, other.expected)) {
            return false;
        }
        return d3.p_2.a(actual, other.actual);
    }

    @Override
    public final int hashCode() {
        // Combines as expected.hashCode()*31 + actual.hashCode(), so swapping the two values
        // usually changes the hash.
        int result = expected.hashCode() * 31;
        return actual.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VerifyFailed(expected=" + expected + ", actual=" + actual + ")";
    }
}
