// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (wrapper, see platform.CompositeEncoder).
package app.platform;

public class StructureEncoder extends platform.CompositeEncoder {
    public StructureEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
