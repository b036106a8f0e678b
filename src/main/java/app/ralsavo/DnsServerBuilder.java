package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import com.velrizo.panel.dto.SiteAccess;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 0 builds one site's DNS rule and kind 1 fills that rule's domain_suffix. Every other kind
 * builds the site's UDP DNS server. Argument order is (index, kind, value).
 */
public final class DnsServerBuilder implements UnaryFunction {
    public final int index;
    public final int kind;
    public final Object value;

    public DnsServerBuilder(int i, int i2, Object obj) {
        this.kind = i2;
        this.index = i;
        this.value = obj;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        int i = this.index;
        Object obj2 = this.value;
        switch (this.kind) {
            case 0:
                JsonObjectBuilder addJsonObject = (JsonObjectBuilder) obj;
                // Here value is the SiteAccess list, and index must be a valid position in it or
                // get throws.
                JsonBuilders.putJsonArray(addJsonObject, "domain_suffix", new DnsServerBuilder(i, (List) obj2));
                // This server name must equal the tag built in the default branch, siteTag(index)
                // + "-dns".
                JsonBuilders.putString(addJsonObject, "server", SiteUtils.siteTag(i) + "-dns");
                return Unit.INSTANCE;
            case 1:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                Iterator it = ((SiteAccess) ((List) obj2).get(i)).dnsDomains.iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(putJsonArray, (String) it.next());
                }
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder addJsonObject2 = (JsonObjectBuilder) obj;
                JsonBuilders.putString(addJsonObject2, "type", "udp");
                JsonBuilders.putString(addJsonObject2, "tag", SiteUtils.siteTag(i) + "-dns");
                JsonBuilders.putString(addJsonObject2, "server", (String) obj2);
                // Queries leave through the site's switch selector, so they follow whatever that
                // selector currently picks.
                JsonBuilders.putString(addJsonObject2, "detour", SiteUtils.switchTag(i));
                return Unit.INSTANCE;
        }
    }

    public DnsServerBuilder(int i, List list) {
        this.kind = 1;
        this.value = list;
        this.index = i;
    }
}
