/*
 * For each SiteAccess in sites, apply builds one WireGuard endpoint object and appends it to the
 * array builder it receives, so the list order fixes the tags: the site at index 2 gets
 * siteTag(2). The endpoint's address array comes from WireGuardPeerBuilder mode 0, and its single
 * peer from mode 1. The private key and MTU are copied from the site as they are.
 */
package app.endpoints;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import app.ralsavo.SiteUtils;
import app.ralsavo.WireGuardPeerBuilder;
import builders.JsonBuilders;
import com.velrizo.panel.dto.SiteAccess;

import java.util.List;

/**
 * Fills the endpoints array with one WireGuard endpoint per site, tagged siteTag(index), the tag
 * that site's switch selector offers. Kind 4 is the only kind; it is the body of ConfigLambda kind
 * 4.
 */
public final class EndpointsBuilder implements UnaryFunction {
    public final int kind;
    public final List sites;

    public EndpointsBuilder(int i, List list) {
        this.kind = i;
        this.sites = list;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        JsonArrayBuilder endpoints = (JsonArrayBuilder) obj;
        for (int index = 0; index < this.sites.size(); index++) {
            SiteAccess access = (SiteAccess) this.sites.get(index);
            JsonObjectBuilder endpoint = new JsonObjectBuilder();
            JsonBuilders.putString(endpoint, "type", "wireguard");
            JsonBuilders.putString(endpoint, "tag", SiteUtils.siteTag(index));
            JsonBuilders.putJsonArray(endpoint, "address", new WireGuardPeerBuilder(access, 0));
            JsonBuilders.putString(endpoint, "private_key", access.privateKey);
            JsonBuilders.putInt(endpoint, "mtu", access.mtu);
            JsonArrayBuilder peers = new JsonArrayBuilder();
            JsonBuilders.addJsonObject(peers, new WireGuardPeerBuilder(access, 1));
            // The peers array is filled through app.json's builder, then wrapped as a kotlinx
            // JsonArray, because endpoint.put takes a JsonElement.
            endpoint.put("peers", new kotlinx.serialization.json.JsonArray(peers.elements));
            endpoints.add(endpoint.build());
        }
        return kotlin.Unit.INSTANCE;
    }
}
