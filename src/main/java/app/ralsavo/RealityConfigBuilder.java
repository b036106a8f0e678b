package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import kotlin.Unit;

/**
 * Kind 0 builds an object with the fingerprint. Every other kind builds one with the public key
 * and short id. Both set enabled.
 */
public final class RealityConfigBuilder implements UnaryFunction {
    public final int kind;
    public final VlessConfig node;

    public RealityConfigBuilder(VlessConfig panelViewModel, int i) {
        this.kind = i;
        this.node = panelViewModel;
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
                VlessConfig panelViewModel = this.node;
                JsonBuilders.putBoolean(putJsonObject, "enabled", Boolean.TRUE);
                JsonBuilders.putString(putJsonObject, "public_key", panelViewModel.publicKey);
                JsonBuilders.putString(putJsonObject, "short_id", panelViewModel.shortId);
                return Unit.INSTANCE;
        }
    }
}
