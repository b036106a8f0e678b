// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (wrapper, see platform.CompositeEncoder).
package platform;

public class RecordEncoder extends platform.CompositeEncoder {
    public RecordEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
