// Stand-in for kotlinx.serialization.descriptors.StructureKind: d = CLASS.
package x3;

import kotlinx.serialization.descriptors.StructureKind;

public class i_2 {
    public static final f0.h_2 d = new f0.h_2(StructureKind.CLASS.INSTANCE);
}
