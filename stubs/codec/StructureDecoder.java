// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (wrapper, see decoding.CompositeDecoder).
package codec;

public class StructureDecoder extends decoding.CompositeDecoder {
    public StructureDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
