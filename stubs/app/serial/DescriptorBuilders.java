// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor.
package app.serial;

import java.util.Arrays;

import app.functions.UnaryFunction;
import app.serial.descriptors.DescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class DescriptorBuilders {
    /**
     * The library's checks against a blank serial name and the CLASS kind are skipped here, so
     * such input builds a descriptor instead of throwing.
     */
    public static DescriptorImpl buildSerialDescriptor(String serialName, f0.h_2 kind, SerialDescriptor[] typeParameters, UnaryFunction builderAction) {
        x3.a_2 builder = new x3.a_2(serialName);
        builderAction.apply(builder);
        return new DescriptorImpl(serialName, kind, builder.b.size(), Arrays.asList(typeParameters), builder);
    }
}
