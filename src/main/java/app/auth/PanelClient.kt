/*
 * Talks to the panel's HTTP API through Retrofit. Each call builds a service for the panel URL,
 * sends the request, and turns network, HTTP and parse failures into an ApiResult instead of
 * throwing. The account and version calls read the JWT and the panel URL from SecureStore and
 * share toResult. In toResult, a 401 removes the stored token and fires onTokenRejected. The login
 * call is given its URL directly and maps its own status codes.
 */
package app.auth

import Z3.c_2
import androidx.core.content.edit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.velrizo.panel.dto.ErrorResponse
import com.velrizo.panel.dto.LoginRequest
import com.velrizo.panel.dto.LoginResponse
import com.velrizo.panel.dto.VersionResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.IOException

/**
 * Holds no per-request state. The only mutable field is the rejection callback, which is marked
 * volatile so that a listener set on one thread is seen by requests running on another.
 */
class PanelClient(
    private val json: Json,
    private val httpClient: OkHttpClient,
    private val tokenStore: SecureStore,
) {
    /** Set by SessionManager so that a rejected token also signs the session out. */
    @Volatile
    var onTokenRejected: (() -> Unit)? = null

    /**
     * Builds a fresh PanelApi on every call, so a panel URL changed in storage takes effect on the
     * next request. Returns null when Retrofit rejects the URL, and callers then return
     * ServerError("invalid panel URL", 0) without sending anything.
     */
    private fun createService(panelUrl: String): PanelApi? {
        // Trailing slashes are stripped and exactly one is added back, because Retrofit requires a
        // base URL that ends in '/'. For example, " host/api// " becomes "host/api/".
        val base = "${panelUrl.trim().trimEnd('/')}/"
        return try {
            Retrofit.Builder()
                .baseUrl(base)
                .client(httpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(PanelApi::class.java)
        } catch (e: IllegalArgumentException) {
            c_2.a.j(e, "PanelClient: rejected invalid panel URL %s", panelUrl)
            null
        }
    }

    /**
     * Returns null for a body that is not the expected JSON. Callers then fall back to a
     * ServerError or a null retry hint rather than failing.
     */
    private fun parseErrorResponse(body: String): ErrorResponse? = try {
        @Suppress("UNCHECKED_CAST")
        json.decodeFromString(ErrorResponse.Companion.serializer() as KSerializer<ErrorResponse>, body)
    } catch (e: SerializationException) {
        c_2.a.b(e, "PanelClient: error body not JSON")
        null
    }

    suspend fun fetchAccount(): ApiResult<AccountResponse> {
        // Without a token, no request is made and the result is Unauthorized. Code 0 marks errors that
        // have no HTTP status.
        val jwt = tokenStore.getJwt() ?: return ApiResult.Unauthorized
        val panelUrl = tokenStore.getPanelUrl() ?: return ApiResult.ServerError("panel URL not set", 0)
        val service = createService(panelUrl) ?: return ApiResult.ServerError("invalid panel URL", 0)

        // IOException maps to NetworkError, and SerializationException maps to ServerError with
        // code 0. Any other exception propagates to the caller.
        return try {
            // The token is passed with the "Bearer " prefix as the first argument. The response
            // then goes through toResult, which treats 401 and 429 specially.
            val response = service.fetchServers("Bearer $jwt")
            response.toResult()
        } catch (e: IOException) {
            c_2.a.j(e, "PanelClient: network error")
            ApiResult.NetworkError(e)
        } catch (e: HttpException) {
            c_2.a.j(e, "PanelClient: unexpected HttpException")
            ApiResult.ServerError(e.message(), e.code())
        } catch (e: SerializationException) {
            c_2.a.j(e, "PanelClient: response parse failure")
            ApiResult.ServerError(e.message, 0)
        }
    }

    /**
     * Uses the given baseUrl rather than the stored one, because SessionManager saves the URL only
     * after this returns Ok. It never reads or clears the stored JWT.
     */
    suspend fun requestLogin(baseUrl: String, email: String, password: String, deviceName: String): ApiResult<LoginResponse> {
        val service = createService(baseUrl) ?: return ApiResult.ServerError("invalid panel URL", 0)

        return try {
            val response = service.login(
                LoginRequest(
                    email,
                    password,
                    deviceName,
                ),
            )
            // A successful status with no body is still reported as a ServerError that carries the
            // status code.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    ApiResult.Ok(body)
                } else {
                    ApiResult.ServerError("empty body", response.code())
                }
            } else {
                // The error body is read once here and reused both for parsing and as the
                // ServerError message.
                val body = response.errorBody()?.string()
                val code = response.code()
                val error = body?.let { parseErrorResponse(it) }
                // A 401 whose body has error "bad_credentials" yields BadCredentials. A 401 with
                // any other or unparseable body yields Unauthorized. A 400 without that error
                // yields ServerError(body, 400).
                when (code) {
                    400 -> {
                        // Bad-credentials errors may come back as 400 or 401.
                        if (error?.error == "bad_credentials") {
                            ApiResult.BadCredentials
                        } else {
                            ApiResult.ServerError(body, code)
                        }
                    }

                    401 -> {
                        if (error?.error == "bad_credentials") {
                            ApiResult.BadCredentials
                        } else {
                            ApiResult.Unauthorized
                        }
                    }

                    // retryAfterSeconds is null when the body is missing or cannot be parsed.
                    429 -> ApiResult.RateLimited(error?.retryAfterSeconds)

                    else -> ApiResult.ServerError(body, code)
                }
            }
        } catch (e: IOException) {
            c_2.a.j(e, "PanelClient: network error")
            ApiResult.NetworkError(e)
        } catch (e: HttpException) {
            c_2.a.j(e, "PanelClient: unexpected HttpException")
            ApiResult.ServerError(e.message(), e.code())
        } catch (e: SerializationException) {
            c_2.a.j(e, "PanelClient: response parse failure")
            ApiResult.ServerError(e.message, 0)
        }
    }

    /**
     * Only fetchAccount and fetchVersion use this. A 401 on these authenticated calls removes
     * the stored JWT, while requestLogin maps its own codes and never touches the token.
     */
    private fun <T> retrofit2.Response<T>.toResult(): ApiResult<T> = if (isSuccessful) {
        val body = body()
        if (body != null) ApiResult.Ok(body) else ApiResult.ServerError("empty body", code())
    } else {
        val code = code()
        val body = errorBody()?.string()
        when (code) {
            // Only this status removes the token. The key is dropped before the callback runs, so
            // the listener observes a session without a token.
            401 -> {
                // Token rejected — clear it
                tokenStore.prefs.edit { remove("jwt") }
                // When no listener is set, the token is still cleared and Unauthorized is
                // returned.
                onTokenRejected?.invoke()
                ApiResult.Unauthorized
            }
            // Unlike the 401 branch, this leaves the stored token in place.
            429 -> {
                val error = body?.let { parseErrorResponse(it) }
                ApiResult.RateLimited(error?.retryAfterSeconds)
            }
            else -> ApiResult.ServerError(body, code)
        }
    }

    /**
     * Same flow as fetchAccount. platform is passed through unchanged.
     */
    suspend fun fetchVersion(platform: String): ApiResult<VersionResponse> {
        val jwt = tokenStore.getJwt() ?: return ApiResult.Unauthorized
        val panelUrl = tokenStore.getPanelUrl() ?: return ApiResult.ServerError("panel URL not set", 0)
        val service = createService(panelUrl) ?: return ApiResult.ServerError("invalid panel URL", 0)

        return try {
            val response = service.fetchVersion("Bearer $jwt", platform)
            response.toResult()
        } catch (e: IOException) {
            c_2.a.j(e, "PanelClient: network error")
            ApiResult.NetworkError(e)
        } catch (e: HttpException) {
            c_2.a.j(e, "PanelClient: unexpected HttpException")
            ApiResult.ServerError(e.message(), e.code())
        } catch (e: SerializationException) {
            c_2.a.j(e, "PanelClient: response parse failure")
            ApiResult.ServerError(e.message, 0)
        }
    }
}
