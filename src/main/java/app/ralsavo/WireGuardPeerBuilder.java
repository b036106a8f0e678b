/*
 * Builds the tunnel peer parts for one site. Kind 0 fills a one-entry address array with the
 * site's address. Kind 1 fills the peer object with the endpoint, the server public key and a
 * nested allowed_ips array. Any other kind fills that array from SiteUtils.siteCidrs.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import com.velrizo.panel.dto.SiteAccess;

import java.util.Iterator;
import kotlin.Unit;

public final class WireGuardPeerBuilder implements UnaryFunction {
    public final SiteAccess access;
    public final int kind;

    public WireGuardPeerBuilder(SiteAccess siteAccess, int kind) {
        this.kind = kind;
        this.access = siteAccess;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        SiteAccess siteAccess = this.access;
        switch (this.kind) {
            case 0:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                // Only the single address field goes in, so the array always has exactly one
                // entry.
                JsonBuilders.addString(putJsonArray, siteAccess.address);
                return Unit.INSTANCE;
            case 1:
                JsonObjectBuilder addJsonObject = (JsonObjectBuilder) obj;
                JsonBuilders.putString(addJsonObject, "address", siteAccess.endpointHost);
                JsonBuilders.putInt(addJsonObject, "port", siteAccess.endpointPort);
                JsonBuilders.putString(addJsonObject, "public_key", siteAccess.serverPublicKey);
                // allowed_ips is the same CIDR list that the route rules send to this site's
                // switch, so traffic routed to the site falls inside what the peer accepts.
                JsonBuilders.putJsonArray(addJsonObject, "allowed_ips", new WireGuardPeerBuilder(siteAccess, 2));
                JsonBuilders.putInt(addJsonObject, "persistent_keepalive_interval", 25);
                return Unit.INSTANCE;
            default:
                JsonArrayBuilder putJsonArray2 = (JsonArrayBuilder) obj;
                Iterator it = SiteUtils.siteCidrs(siteAccess).iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(putJsonArray2, (String) it.next());
                }
                return Unit.INSTANCE;
        }
    }
}
