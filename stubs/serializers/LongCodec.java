// Stand-in for kotlinx.serialization.internal.LongSerializer (INSTANCE).
package serializers;

public class LongCodec extends LongSerializer {
    public static final LongCodec INSTANCE = new LongCodec();
}
