// Stand-in for kotlinx.serialization.internal.StringSerializer (INSTANCE).
package serializers;

public class StringSerializer extends ForwardingSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    protected StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
