/*
 * Fills the DNS servers array in a fixed order. A proxy-dns resolver always comes first and
 * detours through the proxy outbound. Then comes one UDP resolver per site, each built by
 * DnsServerBuilder from a pair of site index and server string. An optional direct-dns resolver
 * comes last.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonLambda;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

public final class DnsServersBuilder implements UnaryFunction {
    /**
     * Each pair holds a site index first and a resolver address second. The index picks the site
     * tag and switch tag, so it must match the index used for that site elsewhere.
     */
    public final List siteDnsServers;
    public final boolean useDirectDns;

    public DnsServersBuilder(List siteDnsServers, boolean useDirectDns) {
        this.siteDnsServers = siteDnsServers;
        this.useDirectDns = useDirectDns;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
        JsonObjectBuilder proxyDns = new JsonObjectBuilder();
        JsonBuilders.putString(proxyDns, "type", "https");
        JsonBuilders.putString(proxyDns, "tag", "proxy-dns");
        JsonBuilders.putString(proxyDns, "server", "1.1.1.1");
        JsonBuilders.putString(proxyDns, "detour", "proxy");
        putJsonArray.add(proxyDns.build());
        Iterator it = this.siteDnsServers.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            JsonBuilders.addJsonObject(putJsonArray, new DnsServerBuilder(((Number) pair.getFirst()).intValue(), 2, (String) pair.getSecond()));
        }
        // The geo DNS rules in RouteRulesBuilder name the direct-dns tag, which is only added here
        // when this flag is set.
        if (this.useDirectDns) {
            JsonObjectBuilder directDns = new JsonObjectBuilder();
            JsonBuilders.putString(directDns, "type", "https");
            JsonBuilders.putString(directDns, "tag", "direct-dns");
            JsonBuilders.putString(directDns, "server", "223.5.5.5");
            JsonBuilders.putJsonObject(directDns, "tls", new JsonLambda(18));
            putJsonArray.add(directDns.build());
        }
        return Unit.INSTANCE;
    }
}
