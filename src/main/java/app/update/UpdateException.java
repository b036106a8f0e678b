package app.update;

/**
 * Update-flow failure carrying a human-readable [message] and the
 * underlying cause.
 */
public final class UpdateException extends RuntimeException {
    /**
     * cause is passed to RuntimeException as given and is returned by getCause().
     */
    public UpdateException(String message, Throwable cause) {
        super(message, cause);
        d3.p_2.f("message", message);
    }
}
