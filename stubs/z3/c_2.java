// Stand-in for kotlinx.serialization.internal.ArrayListSerializer.
package z3;

import kotlinx.serialization.KSerializer;

public class c_2 extends serializers.ListSerializer {
    public c_2(KSerializer element, int kind) {
        super(element, kind);
    }
}
