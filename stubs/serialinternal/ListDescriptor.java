// Stand-in for kotlinx.serialization.internal.ArrayListClassDesc (final there): hands on to the real one.
package serialinternal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;

public class ListDescriptor extends ForwardingDescriptor {
    public ListDescriptor(SerialDescriptor element, int kind) {
        super(new ArrayListClassDesc(element));
    }
}
