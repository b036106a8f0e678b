/*
 * Failure event holding an installer status code and an optional message; equals and hashCode use
 * both fields, and hashCode counts a null message as 0.
 */
package app.update;

/**
 * Terminal failure. [statusCode] is one of [PackageInstaller.STATUS_*]
 * and [message] is whatever the system populated in
 * [PackageInstaller.EXTRA_STATUS_MESSAGE] (may be null).
 */
public final class InstallFailed extends InstallEvent {
    public final int statusCode;
    public final String message;

    /**
     * Message comes first and status second, so callers write new InstallFailed(msg, status).
     */
    public InstallFailed(String message, int statusCode) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallFailed)) {
            return false;
        }
        InstallFailed other = (InstallFailed) o;
        if (statusCode != other.statusCode) {
            return false;
        }
        return d3.p_2.a(message, other.message);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(statusCode) * 31;
        // A null message adds 0, so a status of 3 with no message hashes to 3*31 = 93.
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "InstallFailed(statusCode=" + statusCode + ", message=" + message + ")";
    }
}
