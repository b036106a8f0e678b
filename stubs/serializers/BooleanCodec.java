// Stand-in for kotlinx.serialization.internal.BooleanSerializer (INSTANCE).
package serializers;

public class BooleanCodec extends BooleanSerializer {
    public static final BooleanCodec INSTANCE = new BooleanCodec();
}
