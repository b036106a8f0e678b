package app.auth;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class SessionViewModel extends ViewModel {
    public final SessionManager sessionManager;
    public final StateFlow authState;

    /**
     * The view model exposes the manager's authFlow as authState.
     */
    public SessionViewModel(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        // Read once at construction; the view model keeps the same reference afterwards.
        this.authState = sessionManager.authFlow;
    }
}
