// Stand-in for kotlinx.serialization.descriptors.StructureKind.LIST.
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public class ListKind {
    public static final SerialKind INSTANCE = StructureKind.LIST.INSTANCE;
}
