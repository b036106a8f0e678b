/*
 * Upload outcome holding the report id; equality and hash use only that id.
 */
package app.diagnostics;

public final class Sent extends UploadOutcome {
    public final long reportId;

    public Sent(long reportId) {
        this.reportId = reportId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sent)) {
            return false;
        }
        Sent sent = (Sent) obj;
        return this.reportId == sent.reportId;
    }

    public final int hashCode() {
        return Long.hashCode(this.reportId);
    }

    public final String toString() {
        return "Sent(reportId=" + this.reportId + ")";
    }
}
