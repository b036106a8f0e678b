// Stand-in for kotlinx.serialization.internal.IntSerializer (INSTANCE).
package serializers;

public class IntSerializer extends ForwardingSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    protected IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
