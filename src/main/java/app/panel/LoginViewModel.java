package app.panel;

import androidx.lifecycle.ViewModel;

import app.auth.SessionManager;
import app.flow.StateFlowImpl;

/**
 * Holds the login form's state; the form's button (ActionLambda) checks the fields and launches
 * LoginCoroutine, which signs in through the session.
 */
public final class LoginViewModel extends ViewModel {
    public final SessionManager session;
    public final StateFlowImpl state = new StateFlowImpl(new LoginState(false, null, null));

    public LoginViewModel(SessionManager sessionManager) {
        this.session = sessionManager;
    }

    public final void clearError() {
        Object current;
        while (!state.compareAndSet(current = state.getValue(), LoginState.copy((LoginState) current, null, null, 1))) {}
    }
}
