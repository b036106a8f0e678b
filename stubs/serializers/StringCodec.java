// Stand-in for kotlinx.serialization.internal.StringSerializer (INSTANCE).
package serializers;

public class StringCodec extends StringSerializer {
    public static final StringCodec INSTANCE = new StringCodec();
}
