/*
 * Asks the Clash API for its open connections and closes each one whose chain includes proxyName,
 * returning how many DELETE calls succeeded. f builds a fresh copy through h, bound to the given
 * scope, and runs its body j at once with Unit. j first sends a GET to /connections and parses the
 * body as a JSON object. It then walks each connection's "chains" array and sends a DELETE to
 * /connections/{id} for a match. An invalid proxy name, an unreachable API, a response where b()
 * is false, or an unparsable body each make the result 0 rather than an exception.
 */
package app.clash;

import C0.r_2;

import H3.X_2;
import H3.a0_2;

import kotlin.Unit;

import Y1.o_2;

import d3.p_2;

import java.io.IOException;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.tasks.u_2;
import okhttp3.OkHttpClient;

public final class CloseConnectionsThrough extends V2.i_2 implements c3.e_2 {
    /**
     * Set by h on the copy it returns; j never reads it.
     */
    public Object scope;
    public final String proxyName;
    public final ClashClient client;

    public CloseConnectionsThrough(T2.d_2 continuation, String proxyName, ClashClient client) {
        super(2, continuation);
        this.proxyName = proxyName;
        this.client = client;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        u_2 coroutineScope = (u_2) scope;
        return ((CloseConnectionsThrough) h((T2.d_2) continuation, coroutineScope)).j(Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        CloseConnectionsThrough request = new CloseConnectionsThrough(continuation, this.proxyName, this.client);
        request.scope = scope;
        return request;
    }

    @Override
    public final Object j(Object result) {
        P2.a_2.e(result);
        // An invalid name stops the method before any request is sent.
        if (!ProxyNameValidator.isValid(proxyName)) {
            return 0;
        }
        r_2 listBuilder = ClashClient.newRequest(client, ClashEndpoint.baseUrl() + "/connections");
        listBuilder.n("GET", null);
        o_2 listRequest = listBuilder.e();

        String body;
        try {
            // keeps the IOException catch below legal for javac
            if (false) {
                throw (IOException) null;
            }
            // The OkHttpClient is fetched from client.api on every call, here and again for each
            // DELETE.
            OkHttpClient httpClient = (OkHttpClient) client.api.getValue();
            X_2 listResponse = new L3.h_2(httpClient, listRequest, false).h();
            Throwable failure = null;
            // A return inside this block still runs the finally with failure null; a throw records
            // the throwable first, then rethrows it.
            try {
                if (!listResponse.b()) {
                    return 0;
                }
                a0_2 responseBody = listResponse.l;
                // A missing body becomes the empty string, which then goes through the same parse
                // path as any other text.
                body = responseBody != null ? responseBody.g() : "";
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                f3.a_2.m(listResponse, failure);
            }
        } catch (IOException e) {
            Z3.c_2.a.b(e, "closeConnectionsThrough: Clash API unreachable");
            return 0;
        }

        Object parsed;
        try {
            // Throwables from parsing are caught rather than propagated; a P2.m_2 value or a null
            // root makes the method return 0.
            parsed = A3.j_2.e(client.config.c(body));
        } catch (Throwable t) {
            parsed = P2.a_2.b(t);
        }
        JsonObject root = (JsonObject) (parsed instanceof P2.m_2 ? null : parsed);
        if (root == null) {
            return 0;
        }
        // A body without a "connections" key counts as nothing to close.
        JsonElement connections = (JsonElement) root.get("connections");
        if (connections == null) {
            return 0;
        }

        int closed = 0;
        // Entries that do not yield a JSON object are skipped instead of aborting the whole loop.
        for (JsonElement connectionElement : (List<JsonElement>) A3.j_2.d(connections)) {
            Object connectionResult;
            try {
                connectionResult = A3.j_2.e(connectionElement);
            } catch (Throwable t) {
                connectionResult = P2.a_2.b(t);
            }
            if (connectionResult instanceof P2.m_2) {
                connectionResult = null;
            }
            JsonObject connection = (JsonObject) connectionResult;
            if (connection == null) {
                continue;
            }
            JsonElement chains = (JsonElement) connection.get("chains");
            if (chains == null) {
                continue;
            }
            List chainList = A3.j_2.d(chains);
            // Connections with no hops cannot match and are skipped.
            if (chainList.isEmpty()) {
                continue;
            }
            // close the connection once if any hop of its chain is this proxy
            for (JsonElement chainElement : (List<JsonElement>) chainList) {
                Object chain;
                try {
                    chain = A3.j_2.f(chainElement).getContent();
                } catch (Throwable t) {
                    chain = P2.a_2.b(t);
                }
                if (chain instanceof P2.m_2) {
                    chain = null;
                }
                // The match is decided by p_2.a(chain, proxyName) on each hop's string content.
                if (p_2.a(chain, proxyName)) {
                    JsonElement idElement = (JsonElement) connection.get("id");
                    if (idElement != null) {
                        String id = A3.j_2.f(idElement).getContent();
                        // The id is checked with ProxyNameValidator.isValid before it goes into
                        // the URL path; an id that fails is never deleted.
                        if (id != null && ProxyNameValidator.isValid(id)) {
                            r_2 deleteBuilder = ClashClient.newRequest(client, ClashEndpoint.baseUrl() + "/connections/" + id);
                            // DELETE is given okhttp's shared empty body instead of null.
                            deleteBuilder.n("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
                            o_2 deleteRequest = deleteBuilder.e();
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                OkHttpClient httpClient = (OkHttpClient) client.api.getValue();
                                X_2 deleteResponse = new L3.h_2(httpClient, deleteRequest, false).h();
                                Throwable failure = null;
                                try {
                                    // Only responses where b() is true raise the count; any other
                                    // response is released without counting.
                                    if (deleteResponse.b()) {
                                        closed++;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    throw t;
                                } finally {
                                    f3.a_2.m(deleteResponse, failure);
                                }
                            } catch (IOException e) {
                                // A failed DELETE is logged with its id, and the loop goes on with
                                // the next connection.
                                Z3.c_2.a.b(e, "closing connection ".concat(id));
                            }
                        }
                    }
                    // The break runs even when the id is missing or invalid or the DELETE failed,
                    // so each connection gets at most one attempt.
                    break;
                }
            }
        }
        // Example: three connections, two with proxyName in their chains, one DELETE where b() is
        // false gives 1.
        return closed;
    }
}
