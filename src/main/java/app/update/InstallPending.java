/*
 * Result value carrying the id of the session that installSession returned; equality and hash use
 * that id alone.
 */
package app.update;

/**
 * APK delivery succeeded and the system started an install session;
 * [sessionId] identifies that session.
 */
public final class InstallPending extends f3.a_2 {
    public final int sessionId;

    public InstallPending(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallPending)) {
            return false;
        }
        InstallPending other = (InstallPending) o;
        return sessionId == other.sessionId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so session 42 hashes to 42.
        return Integer.hashCode(sessionId);
    }

    @Override
    public final String toString() {
        return "InstallPending(sessionId=" + sessionId + ")";
    }
}
