// Stand-in for kotlinx.serialization.internal.StringSerializer: a = INSTANCE.
package z3;

public class q0 extends serializers.StringSerializer {
    public static final q0 a = new q0();
}
