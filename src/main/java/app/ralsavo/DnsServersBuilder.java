package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonLambda;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import core.NamedPair;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Builds the DNS servers array: proxy-dns first, then one UDP server per (site index, address)
 * pair, then direct-dns when useDirectDns is set.
 */
public final class DnsServersBuilder implements UnaryFunction {
    public final List list;
    public final boolean useDirectDns;

    public DnsServersBuilder(List arrayList, boolean z) {
        this.list = arrayList;
        this.useDirectDns = z;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonBuilders.putString(jsonObjectBuilder, "type", "https");
        JsonBuilders.putString(jsonObjectBuilder, "tag", "proxy-dns");
        JsonBuilders.putString(jsonObjectBuilder, "server", "1.1.1.1");
        // Detours through the "proxy" selector built by ProxyGroupBuilder, so the two tags must
        // match.
        JsonBuilders.putString(jsonObjectBuilder, "detour", "proxy");
        putJsonArray.add(jsonObjectBuilder.build());
        Iterator it = this.list.iterator();
        while (it.hasNext()) {
            NamedPair namedPair = (NamedPair) it.next();
            // The tags built here, siteTag(index) + "-dns", are the server names the DNS rules
            // refer to.
            JsonBuilders.addJsonObject(putJsonArray, new DnsServerBuilder(((Number) namedPair.first).intValue(), 2, (String) namedPair.second));
        }
        if (this.useDirectDns) {
            JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
            JsonBuilders.putString(jsonObjectBuilder2, "type", "https");
            JsonBuilders.putString(jsonObjectBuilder2, "tag", "direct-dns");
            JsonBuilders.putString(jsonObjectBuilder2, "server", "223.5.5.5");
            JsonBuilders.putJsonObject(jsonObjectBuilder2, "tls", new JsonLambda(18));
            putJsonArray.add(jsonObjectBuilder2.build());
        }
        return Unit.INSTANCE;
    }
}
