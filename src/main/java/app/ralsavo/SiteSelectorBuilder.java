/*
 * Builds one site's switch: a selector outbound tagged with switchTag that offers the site's own
 * outbound and direct, and defaults to direct. Kind 0 only fills that two-entry outbounds array,
 * which the other kind nests.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import kotlin.Unit;

public final class SiteSelectorBuilder implements UnaryFunction {
    public final int kind;
    public final int siteIndex;

    public SiteSelectorBuilder(int siteIndex, int kind) {
        this.kind = kind;
        this.siteIndex = siteIndex;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                // The same index is used as for the switch tag, so the selector and the site
                // outbound it lists share one number.
                JsonBuilders.addString(putJsonArray, SiteUtils.siteTag(this.siteIndex));
                JsonBuilders.addString(putJsonArray, "direct");
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder addJsonObject = (JsonObjectBuilder) obj;
                JsonBuilders.putString(addJsonObject, "type", "selector");
                JsonBuilders.putString(addJsonObject, "tag", SiteUtils.switchTag(this.siteIndex));
                JsonBuilders.putJsonArray(addJsonObject, "outbounds", new SiteSelectorBuilder(this.siteIndex, 0));
                JsonBuilders.putString(addJsonObject, "default", "direct");
                // This is true here but false on the proxy selector. Going by the key's name,
                // switching this site interrupts connections that are already open.
                JsonBuilders.putBoolean(addJsonObject, "interrupt_exist_connections", Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
