/*
 * Fetches /proxies from the Clash API and builds an ordered map from each proxy name to a delay,
 * or to null. The delay comes from the proxy's history. f builds a fresh copy through h and runs j
 * once with Unit. Each failure before the proxies object is read returns z_2.f unchanged: a
 * response where b() is false, an IOException, an empty body, an unparsable body or a missing
 * "proxies" key. Only positive int delays are kept; other values become null.
 */
package app.clash;

import C0.r_2;

import H3.X_2;
import H3.a0_2;

import kotlin.Unit;

import Q2.F_2;
import Q2.q_2;
import Q2.z_2;

import Y1.o_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.tasks.u_2;
import okhttp3.OkHttpClient;

public final class ProxyDelaysRequest extends V2.i_2 implements c3.e_2 {
    public Object scope;
    public final ClashClient client;

    public ProxyDelaysRequest(ClashClient client, T2.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        u_2 coroutineScope = (u_2) scope;
        return ((ProxyDelaysRequest) h((T2.d_2) continuation, coroutineScope)).j(Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        ProxyDelaysRequest request = new ProxyDelaysRequest(this.client, continuation);
        request.scope = scope;
        return request;
    }

    @Override
    public final Object j(Object result) {
        // Returned as-is from every early exit, so callers get z_2.f instead of a partial map.
        Map delays = z_2.f;
        P2.a_2.e(result);
        r_2 builder = ClashClient.newRequest(client, ClashEndpoint.baseUrl() + "/proxies");
        builder.n("GET", null);
        o_2 request = builder.e();

        String body;
        try {
            // keeps the IOException catch below legal for javac
            if (false) {
                throw (IOException) null;
            }
            OkHttpClient httpClient = (OkHttpClient) client.api.getValue();
            X_2 response = new L3.h_2(httpClient, request, false).h();
            Throwable failure = null;
            try {
                if (!response.b()) {
                    // The status code is logged before giving up, so a rejected request can be
                    // told apart from an unreachable API.
                    Z3.c_2.a.a("listProxiesDelays HTTP " + response.i);
                    return delays;
                }
                a0_2 responseBody = response.l;
                body = responseBody != null ? responseBody.g() : "";
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                // Gets the response and any recorded throwable whether the block returns,
                // completes or throws.
                f3.a_2.m(response, failure);
            }
        } catch (IOException e) {
            Z3.c_2.a.b(e, "listProxiesDelays: Clash API unreachable");
            return delays;
        }

        // An empty body returns early, before the parser is called.
        if (body.length() == 0) {
            return delays;
        }
        Object parsed;
        try {
            // Throwables from parsing are caught; a P2.m_2 value or null root ends with z_2.f.
            parsed = A3.j_2.e(client.config.c(body));
        } catch (Throwable t) {
            parsed = P2.a_2.b(t);
        }
        JsonObject root = (JsonObject) (parsed instanceof P2.m_2 ? null : parsed);
        if (root == null) {
            return delays;
        }
        JsonElement proxiesElement = (JsonElement) root.get("proxies");
        if (proxiesElement == null) {
            return delays;
        }

        Map proxies = A3.j_2.e(proxiesElement);
        // The initial capacity comes from F_2.J0 of the proxy count, and the LinkedHashMap keeps
        // the order in which the JSON lists the proxies.
        LinkedHashMap<Object, Integer> delaysByProxy = new LinkedHashMap<>(F_2.J0(proxies.size()));
        // each proxy maps to the delay of its first history entry, or null
        for (Map.Entry entry : (Set<Map.Entry>) proxies.entrySet()) {
            Object name = entry.getKey();
            // A proxy without a "history" key keeps a null delay.
            JsonElement history = (JsonElement) A3.j_2.e((JsonElement) entry.getValue()).get("history");
            Integer delay = null;
            if (history != null) {
                JsonElement latest = (JsonElement) q_2.i0(A3.j_2.d(history));
                if (latest != null) {
                    JsonElement delayElement = (JsonElement) A3.j_2.e(latest).get("delay");
                    if (delayElement != null) {
                        String text = A3.j_2.f(delayElement).getContent();
                        Long value = null;
                        try {
                            // A B3.j_2 thrown while reading the text leaves value null and does
                            // not stop the loop.
                            value = new B3.z_2(text).h();
                        } catch (B3.j_2 ignored) {
                        }
                        // Values outside the int range are dropped instead of being cut down by
                        // the cast.
                        if (value != null && Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
                            delay = (int) value.longValue();
                        }
                    }
                    // Zero and negative delays become null; for example "0" maps to null and "120"
                    // maps to 120.
                    if (delay != null && delay <= 0) {
                        delay = null;
                    }
                }
            }
            // Every proxy gets a key, even when its delay is null, so the map's keys are all the
            // listed proxy names.
            delaysByProxy.put(name, delay);
        }
        return delaysByProxy;
    }
}
