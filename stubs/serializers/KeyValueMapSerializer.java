// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer; the int is the merged class's kind.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public class KeyValueMapSerializer extends ForwardingSerializer {
    public KeyValueMapSerializer(KSerializer key, KSerializer value, int kind) {
        super(new LinkedHashMapSerializer(key, value));
    }
}
