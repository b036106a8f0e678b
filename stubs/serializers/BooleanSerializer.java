// Stand-in for kotlinx.serialization.internal.BooleanSerializer (INSTANCE).
package serializers;

public class BooleanSerializer extends ForwardingSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    protected BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
