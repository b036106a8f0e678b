// Stand-in for kotlinx.serialization.internal.LongSerializer (INSTANCE).
package serializers;

public class LongSerializer extends ForwardingSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    protected LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
