/*
 * Value event for download progress, holding bytes received so far and the expected total; two
 * instances are equal only when both fields match.
 */
package app.update;

/** Per-chunk progress while downloading the APK. */
public final class DownloadProgress extends InstallEvent {
    public final long bytes;
    public final long total;

    public DownloadProgress(long bytes, long total) {
        this.bytes = bytes;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) o;
        if (bytes != other.bytes) {
            return false;
        }
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the 31 multiplier; for bytes=1 and total=2 this gives 1*31 + 2
        // = 33.
        int result = Long.hashCode(bytes) * 31;
        return Long.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return "DownloadProgress(bytes=" + bytes + ", total=" + total + ")";
    }
}
