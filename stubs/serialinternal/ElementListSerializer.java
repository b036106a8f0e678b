// Stand-in for kotlinx.serialization.internal.ArrayListSerializer.
package serialinternal;

import kotlinx.serialization.KSerializer;

public class ElementListSerializer extends serializers.ListSerializer {
    public ElementListSerializer(KSerializer element, int kind) {
        super(element, kind);
    }
}
