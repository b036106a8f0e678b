/*
 * Holds the saved result, step and label string of a suspended SessionManager.login call, and
 * hands itself back to that method when resumed.
 */
package app.auth;

// Suspended state of SessionManager.login.
public final class SessionLoginContinuation extends V2.c_2 {
    public String label;
    public final SessionManager manager;
    public Object result;
    public int state;
    public SessionManager savedManager;

    public SessionLoginContinuation(SessionManager sessionManager, V2.c_2 completion) {
        super(completion);
        this.manager = sessionManager;
    }

    @Override
    public final Object j(Object obj) {
        // Saves the resumed value and sets the top bit of state, then re-enters login with four
        // null arguments and this object, so the saved fields carry the call forward.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.login(null, null, null, null, this);
    }
}
