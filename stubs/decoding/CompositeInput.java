// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (wrapper, see decoding.CompositeDecoder).
package decoding;

public class CompositeInput extends decoding.CompositeDecoder {
    public CompositeInput(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
