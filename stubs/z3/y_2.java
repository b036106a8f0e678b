// Stand-in for kotlinx.serialization.internal.EnumDescriptor: an e0_2 of kind ENUM.
package z3;

import kotlinx.serialization.descriptors.SerialKind;

public class y_2 extends e0_2 {
    public y_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
