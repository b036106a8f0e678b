// Stand-in for kotlinx.serialization.internal.ObjectSerializer.
package app.serial.internal;

import kotlinx.serialization.internal.ObjectSerializer;

public class SingletonSerializer extends serializers.ForwardingSerializer {
    public SingletonSerializer(String serialName, Object instance) {
        super(new ObjectSerializer(serialName, instance));
    }
}
