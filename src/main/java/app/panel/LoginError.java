package app.panel;

/**
 * Ways a login can fail. MissingFields and InvalidUrl are set locally before any request starts.
 */
public enum LoginError {
    BadCredentials,
    RateLimited,
    Network,
    Server,
    MissingFields,
    InvalidUrl
}
