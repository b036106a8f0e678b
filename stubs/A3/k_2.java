// Stand-in for R8's merged lambda class (kotlin.jvm.internal.Lambda + Function1), the body picked by kind; the kinds
// are those of app.json.JsonLambda: 1 JSON object entry text, 2 hex byte, 3 and 13 Json {} settings, others no-op.
package A3;

import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;

public class k_2 implements c3.c_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object argument) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) argument;
                return JsonElementKt.JsonPrimitive((String) entry.getKey()) + ":" + entry.getValue();
            case 2:
                return String.format("%02x", (Byte) argument);
            case 3:
            case 13:
                JsonBuilder builder = (JsonBuilder) argument;
                builder.setEncodeDefaults(true);
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
