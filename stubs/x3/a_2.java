// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: b = the element names.
package x3;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public class a_2 extends descriptors.DescriptorBuilder {
    public final List<String> b;

    public a_2(String serialName) {
        super(new ClassSerialDescriptorBuilder(serialName));
        this.b = real.getElementNames$kotlinx_serialization_core();
    }
}
