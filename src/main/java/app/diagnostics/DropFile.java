/*
 * Upload outcome carrying a reason text; equals and hashCode use only that reason, so two DropFile
 * values with the same reason are equal.
 */
package app.diagnostics;

import format.TextFormat;

import java.util.Objects;

public final class DropFile extends UploadOutcome {
    public final String reason;

    public DropFile(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropFile)) {
            return false;
        }
        DropFile dropFile = (DropFile) obj;
        return Objects.equals(this.reason, dropFile.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return TextFormat.appendAndBuild(new StringBuilder("DropFile(reason="), this.reason, ")");
    }
}
