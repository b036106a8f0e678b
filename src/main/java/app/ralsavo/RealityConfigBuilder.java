/*
 * Fills one of two TLS sub-objects from a VLESS share. Kind 0 writes an enabled flag with the
 * node's fingerprint. Any other kind writes an enabled flag with the node's public key and short
 * id.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import kotlin.Unit;

public final class RealityConfigBuilder implements UnaryFunction {
    public final int kind;
    /**
     * Read on every apply call, so the node's field values are taken when the JSON is built.
     */
    public final VlessConfig node;

    public RealityConfigBuilder(VlessConfig share, int kind) {
        this.kind = kind;
        this.node = share;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        JsonObjectBuilder putJsonObject = (JsonObjectBuilder) obj;
        switch (this.kind) {
            case 0:
                JsonBuilders.putBoolean(putJsonObject, "enabled", Boolean.TRUE);
                JsonBuilders.putString(putJsonObject, "fingerprint", this.node.fingerprint);
                return Unit.INSTANCE;
            default:
                JsonBuilders.putBoolean(putJsonObject, "enabled", Boolean.TRUE);
                JsonBuilders.putString(putJsonObject, "public_key", this.node.publicKey);
                JsonBuilders.putString(putJsonObject, "short_id", this.node.shortId);
                return Unit.INSTANCE;
        }
    }
}
