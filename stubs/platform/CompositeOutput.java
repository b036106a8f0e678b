// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (wrapper, see platform.CompositeEncoder).
package platform;

public class CompositeOutput extends platform.CompositeEncoder {
    public CompositeOutput(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
