// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (wrapper, see platform.CompositeEncoder).
package app.platform;

public class CompositeEncoder extends platform.CompositeEncoder {
    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
