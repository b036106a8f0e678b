// Stand-in for kotlinx.serialization.internal.ArrayListSerializer.
package serializers;

import kotlinx.serialization.KSerializer;

public class ElementListSerializer extends ListSerializer {
    public ElementListSerializer(KSerializer element, int kind) {
        super(element, kind);
    }
}
