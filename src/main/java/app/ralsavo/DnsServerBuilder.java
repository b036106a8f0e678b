/*
 * Produces the per-site DNS parts of the generated JSON config, with kind choosing one of three
 * jobs in apply. Kind 0 fills a DNS rule that sends a site's DNS domains to that site's resolver,
 * and nests a kind-1 instance to list those domains. Any other kind fills the resolver entry
 * itself. Its tag is the same siteTag plus "-dns" string that the rule names, so the rule and the
 * resolver must be built from the same index.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import com.velrizo.panel.dto.SiteAccess;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class DnsServerBuilder implements UnaryFunction {
    public final int index;
    public final int kind;
    public final Object value;

    public DnsServerBuilder(int index, int kind, Object value) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                JsonObjectBuilder dnsRule = (JsonObjectBuilder) obj;
                // The nested builder gets the list in value and the same index, so value must be
                // the list of SiteAccess that the index points into.
                JsonBuilders.putJsonArray(dnsRule, "domain_suffix", new DnsServerBuilder(this.index, (List) this.value));
                JsonBuilders.putString(dnsRule, "server", SiteUtils.siteTag(this.index) + "-dns");
                return Unit.INSTANCE;
            case 1:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                // This reads dnsDomains of the site at index; an index outside the list throws
                // here.
                Iterator it = ((SiteAccess) ((List) this.value).get(this.index)).dnsDomains.iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(putJsonArray, (String) it.next());
                }
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder dnsServer = (JsonObjectBuilder) obj;
                JsonBuilders.putString(dnsServer, "type", "udp");
                JsonBuilders.putString(dnsServer, "tag", SiteUtils.siteTag(this.index) + "-dns");
                JsonBuilders.putString(dnsServer, "server", (String) this.value);
                JsonBuilders.putString(dnsServer, "detour", SiteUtils.switchTag(this.index));
                return Unit.INSTANCE;
        }
    }

    public DnsServerBuilder(int index, List sites) {
        this.kind = 1;
        this.value = sites;
        this.index = index;
    }
}
