// Stand-in for kotlinx.serialization.descriptors.SerialKind: contextual = CONTEXTUAL.
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

public class SerialKinds {
    public static final f0.h_2 contextual = new f0.h_2(SerialKind.CONTEXTUAL.INSTANCE);
}
