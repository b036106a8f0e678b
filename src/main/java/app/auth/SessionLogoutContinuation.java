/*
 * Holds the saved result and step of a suspended SessionManager.logout call, and hands itself back
 * to that method when resumed.
 */
package app.auth;

// Suspended state of SessionManager.logout.
public final class SessionLogoutContinuation extends V2.c_2 {
    public final SessionManager manager;
    public Object result;
    public int state;
    public SessionManager savedManager;

    public SessionLogoutContinuation(SessionManager sessionManager, V2.c_2 completion) {
        super(completion);
        this.manager = sessionManager;
    }

    @Override
    public final Object j(Object obj) {
        // Saves the resumed value and sets the top bit of state, then calls logout again with this
        // same object as its only argument.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.logout(this);
    }
}
