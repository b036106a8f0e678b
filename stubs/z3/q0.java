// Stand-in for kotlinx.serialization.internal.StringSerializer: a = INSTANCE.
package z3;

public class q0 extends serializers.ForwardingSerializer {
    public static final q0 a = new q0();

    protected q0() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
