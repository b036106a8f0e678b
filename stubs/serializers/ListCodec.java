// Stand-in for kotlinx.serialization.internal.ArrayListSerializer.
package serializers;

import kotlinx.serialization.KSerializer;

public class ListCodec extends ListSerializer {
    public ListCodec(KSerializer element, int kind) {
        super(element, kind);
    }
}
