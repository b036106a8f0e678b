// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind: OPEN.
package app.serial.descriptors;

import kotlinx.serialization.descriptors.PolymorphicKind;

public class PolymorphicKinds {
    public static final f0.h_2 OPEN = new f0.h_2(PolymorphicKind.OPEN.INSTANCE);
}
