// Stand-in for kotlinx.serialization.descriptors.StructureKind: OBJECT.
package app.serial.descriptors;

import kotlinx.serialization.descriptors.StructureKind;

public class StructureKinds {
    public static final f0.h_2 OBJECT = new f0.h_2(StructureKind.OBJECT.INSTANCE);
}
