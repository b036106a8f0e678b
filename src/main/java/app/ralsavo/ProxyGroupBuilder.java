/*
 * Builds the two proxy group outbounds from one list of outbound tags. Kind 0 fills a urltest
 * group tagged proxy-auto that probes the listed tags on a timer. Kind 2 fills a selector tagged
 * proxy that offers proxy-auto followed by the same tags, and defaults to proxy-auto. Kinds 1 and
 * 3 only fill the outbounds arrays that those two groups nest, and apply itself creates them.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ProxyGroupBuilder implements UnaryFunction {
    public final int kind;
    /**
     * Outbound tags, listed in both groups in iteration order.
     */
    public final List tags;

    public ProxyGroupBuilder(int kind, List tags) {
        this.kind = kind;
        this.tags = tags;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                JsonObjectBuilder addJsonObject = (JsonObjectBuilder) obj;
                JsonBuilders.putString(addJsonObject, "type", "urltest");
                JsonBuilders.putString(addJsonObject, "tag", "proxy-auto");
                JsonBuilders.putJsonArray(addJsonObject, "outbounds", new ProxyGroupBuilder(3, this.tags));
                JsonBuilders.putString(addJsonObject, "url", "https://www.gstatic.com/generate_204");
                JsonBuilders.putString(addJsonObject, "interval", "3m");
                JsonBuilders.putInt(addJsonObject, "tolerance", 50);
                JsonBuilders.putString(addJsonObject, "idle_timeout", "30m");
                return Unit.INSTANCE;
            case 1:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                // proxy-auto is listed first, so the default set for the selector names a member
                // of this array.
                JsonBuilders.addString(putJsonArray, "proxy-auto");
                Iterator it = this.tags.iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(putJsonArray, (String) it.next());
                }
                return Unit.INSTANCE;
            case 2:
                JsonObjectBuilder addJsonObject2 = (JsonObjectBuilder) obj;
                JsonBuilders.putString(addJsonObject2, "type", "selector");
                JsonBuilders.putString(addJsonObject2, "tag", "proxy");
                JsonBuilders.putJsonArray(addJsonObject2, "outbounds", new ProxyGroupBuilder(1, this.tags));
                JsonBuilders.putString(addJsonObject2, "default", "proxy-auto");
                // This is false here, while the site switches in SiteSelectorBuilder set the same
                // key to true.
                JsonBuilders.putBoolean(addJsonObject2, "interrupt_exist_connections", Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                JsonArrayBuilder putJsonArray2 = (JsonArrayBuilder) obj;
                Iterator it2 = this.tags.iterator();
                while (it2.hasNext()) {
                    JsonBuilders.addString(putJsonArray2, (String) it2.next());
                }
                return Unit.INSTANCE;
        }
    }
}
