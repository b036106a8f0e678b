// Stand-in for kotlinx.serialization.internal.TripleSerializer: its three element serializers as fields.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.TripleSerializer;

public class TripleDescriptorSerializer extends ForwardingSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleDescriptorSerializer(KSerializer first, KSerializer second, KSerializer third) {
        super(new TripleSerializer(first, second, third));
        this.firstSerializer = first;
        this.secondSerializer = second;
        this.thirdSerializer = third;
    }
}
