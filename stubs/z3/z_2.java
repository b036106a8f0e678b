// Stand-in for kotlinx.serialization.internal.EnumSerializer: a = the values, b = an overriding descriptor or null.
package z3;

import kotlinx.serialization.internal.EnumSerializer;

public class z_2 extends serializers.ForwardingSerializer {
    public final Enum[] a;
    public final e0_2 b;

    public z_2(String serialName, Enum[] values, e0_2 descriptor) {
        super(descriptor == null ? new EnumSerializer(serialName, values) : new EnumSerializer(serialName, values, descriptor));
        this.a = values;
        this.b = descriptor;
    }
}
