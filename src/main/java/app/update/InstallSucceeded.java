/*
 * Success event naming the installed package as the result broadcast reported it; equality
 * compares that name only.
 */
package app.update;

/**
 * Terminal success. [packageName] is null when the system didn't include
 * `EXTRA_PACKAGE_NAME` on the result intent.
 */
public final class InstallSucceeded extends InstallEvent {
    public final String packageName;

    public InstallSucceeded(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallSucceeded)) {
            return false;
        }
        InstallSucceeded other = (InstallSucceeded) o;
        return d3.p_2.a(packageName, other.packageName);
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0, which matches the receiver's case where EXTRA_PACKAGE_NAME is
        // absent.
        return packageName == null ? 0 : packageName.hashCode();
    }

    @Override
    public final String toString() {
        return B.s_2.p(new StringBuilder("InstallSucceeded(packageName="), packageName, ")");
    }
}
