package app.auth

/**
 * Result of a panel call. Failures are values, so callers branch with an exhaustive when.
 * BadCredentials stands for rejected credentials and Unauthorized for a missing or rejected token
 * (see PanelClient). The top-level Ok, Idle, Loading, RateLimited, NetworkError and ServerError
 * classes of this package are older copies of these variants; the calls all use these.
 */
sealed class ApiResult<out T> {
    data class Ok<out T>(val value: T) : ApiResult<T>()

    data object Unauthorized : ApiResult<Nothing>()

    data object BadCredentials : ApiResult<Nothing>()

    data class RateLimited(val retryAfterSeconds: Long?) : ApiResult<Nothing>()

    data class NetworkError(val cause: Throwable) : ApiResult<Nothing>()

    /** code 0 marks an error without an HTTP status. */
    data class ServerError(val message: String?, val code: Int) : ApiResult<Nothing>()
}
