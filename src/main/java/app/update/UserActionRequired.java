package app.update;

import android.content.Intent;

/**
 * Platform paused the install until the user confirms it; [intent] is the
 * system's consent screen and has to be launched via startActivity.
 */
public final class UserActionRequired extends InstallEvent {
    /**
     * The receiver adds FLAG_ACTIVITY_NEW_TASK before wrapping it. hashCode dereferences it, so it
     * must be non-null; the receiver only builds this after a null check.
     */
    public final Intent intent;

    public UserActionRequired(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserActionRequired)) {
            return false;
        }
        UserActionRequired other = (UserActionRequired) o;
        return d3.p_2.a(intent, other.intent);
    }

    @Override
    public final int hashCode() {
        return intent.hashCode();
    }

    @Override
    public final String toString() {
        return "UserActionRequired(intent=" + intent + ")";
    }
}
