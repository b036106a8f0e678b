package app.panel;

/**
 * What the login form shows: a request in flight, the error of the last attempt, and for
 * RateLimited the seconds the panel asked to wait (null when it named none).
 */
public final class LoginState {
    public final boolean loading;
    public final LoginError error;
    public final Integer retryAfterSeconds;

    public LoginState(boolean loading, LoginError error, Integer retryAfterSeconds) {
        this.loading = loading;
        this.error = error;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /**
     * A set mask bit keeps the old value: bit 0 loading, bit 1 error, bit 2 retryAfterSeconds.
     */
    public static LoginState copy(LoginState state, LoginError error, Integer retryAfterSeconds, int mask) {
        return new LoginState(state.loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.retryAfterSeconds : retryAfterSeconds);
    }
}
