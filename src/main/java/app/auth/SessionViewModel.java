package app.auth;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class SessionViewModel extends ViewModel {
    public final SessionManager repo;
    public final StateFlow settings;

    /**
     * The view model exposes the manager's authFlow as settings.
     */
    public SessionViewModel(SessionManager sessionManager) {
        this.repo = sessionManager;
        // Read once at construction; the view model keeps the same reference afterwards.
        this.settings = sessionManager.authFlow;
    }
}
