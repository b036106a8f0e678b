// Stand-in for kotlinx.serialization.internal.ArrayListSerializer; the int is the merged class's kind, always 0 here.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public class ListSerializer extends ForwardingSerializer {
    public ListSerializer(KSerializer element, int kind) {
        super(new ArrayListSerializer(element));
    }
}
