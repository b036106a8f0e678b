/*
 * Sends a GET to a caller-supplied URL through the client and turns the reply into a DelayResult.
 * The result holds either an int delay or an error text. f builds a fresh copy through h and runs
 * j once with Unit. A 200–299 status needs a "delay" field between 0 and Integer.MAX_VALUE. Any
 * other status produces an "HTTP code" message, which adds the API's "message" or the body when
 * one is present. Network failures are returned as errors instead of thrown.
 */
package app.clash;

import C0.r_2;

import H3.X_2;
import H3.a0_2;

import kotlin.Unit;

import Y1.o_2;

import java.io.IOException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.tasks.u_2;
import okhttp3.OkHttpClient;

public final class ProxyDelayRequest extends V2.i_2 implements c3.e_2 {
    public Object scope;
    public final ClashClient client;
    /**
     * Used exactly as given, not joined to ClashEndpoint.baseUrl().
     */
    public final String url;

    public ProxyDelayRequest(T2.d_2 continuation, String url, ClashClient client) {
        super(2, continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        u_2 coroutineScope = (u_2) scope;
        return ((ProxyDelayRequest) h((T2.d_2) continuation, coroutineScope)).j(Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        ProxyDelayRequest request = new ProxyDelayRequest(continuation, this.url, this.client);
        request.scope = scope;
        return request;
    }

    @Override
    public final Object j(Object result) {
        P2.a_2.e(result);
        r_2 builder = ClashClient.newRequest(client, url);
        builder.n("GET", null);
        o_2 request = builder.e();

        X_2 response;
        try {
            // keeps the IOException catch below legal for javac
            if (false) {
                throw (IOException) null;
            }
            OkHttpClient httpClient = (OkHttpClient) client.api.getValue();
            response = new L3.h_2(httpClient, request, false).h();
        } catch (IOException e) {
            // An unreachable API is reported in the result and the exception message is kept.
            return new DelayResult(null, "Clash API unreachable: " + e.getMessage());
        }

        Throwable failure = null;
        try {
            // The status is read before the body, so the body read can fail on its own without
            // losing the code.
            int code = response.i;
            String body = "";
            try {
                if (false) {
                    throw (IOException) null;
                }
                a0_2 responseBody = response.l;
                if (responseBody != null) {
                    body = responseBody.g();
                }
            } catch (IOException ignored) {
                // an unreadable body is treated as empty
            }

            Object parsed;
            try {
                // A parse failure does not end the method: root stays null, and the status branch
                // below decides what is returned.
                parsed = A3.j_2.e(client.config.c(body));
            } catch (Throwable t) {
                parsed = P2.a_2.b(t);
            }
            JsonObject root = (JsonObject) (parsed instanceof P2.m_2 ? null : parsed);

            if (200 <= code && code < 300) {
                JsonElement delayElement;
                Long delay;
                // A missing root or missing "delay" leaves delay null, which falls through to the
                // malformed message.
                if (root != null && (delayElement = (JsonElement) root.get("delay")) != null) {
                    delay = A3.j_2.g(A3.j_2.f(delayElement));
                } else {
                    delay = null;
                }
                // Negative values and values above Integer.MAX_VALUE are rejected; for example -1
                // or 3000000000 give the malformed message with the raw body appended.
                if (delay != null && delay >= 0L && delay <= Integer.MAX_VALUE) {
                    return new DelayResult((int) delay.longValue(), null);
                }
                return new DelayResult(null, "malformed delay response: ".concat(body));
            }

            // prefer the API's own error message, fall back to the raw body
            String message = null;
            JsonElement messageElement;
            if (root != null && (messageElement = (JsonElement) root.get("message")) != null) {
                message = A3.j_2.c(A3.j_2.f(messageElement));
                // An empty "message" is treated as absent, so the body is used in its place.
                if (message != null && message.length() <= 0) {
                    message = null;
                }
            }
            if (message == null) {
                message = l3.o_2.i0(body).toString();
            }
            String error;
            // Example: status 502 with an empty body and no message gives "HTTP 502"; with message
            // "timeout" it gives "HTTP 502: timeout".
            if (message.length() == 0) {
                error = "HTTP " + code;
            } else {
                error = "HTTP " + code + ": " + message;
            }
            return new DelayResult(null, error);
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            // Runs on every path once a response exists, including the early returns in the
            // success branch.
            f3.a_2.m(response, failure);
        }
    }
}
