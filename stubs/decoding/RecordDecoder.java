// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (wrapper, see decoding.CompositeDecoder).
package decoding;

public class RecordDecoder extends decoding.CompositeDecoder {
    public RecordDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
