/*
 * Upload outcome carrying a reason text; equals and hashCode use only that reason, so two Retry
 * values with the same reason compare equal.
 */
package app.diagnostics;

import format.TextFormat;

import java.util.Objects;

public final class Retry extends UploadOutcome {
    public final String reason;

    public Retry(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Retry)) {
            return false;
        }
        Retry retry = (Retry) obj;
        return Objects.equals(this.reason, retry.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return TextFormat.appendAndBuild(new StringBuilder("Retry(reason="), this.reason, ")");
    }
}
