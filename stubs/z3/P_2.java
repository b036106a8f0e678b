// Stand-in for kotlinx.serialization.internal.LongSerializer: a = INSTANCE.
package z3;

public class P_2 extends serializers.ForwardingSerializer {
    public static final P_2 a = new P_2();

    protected P_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
