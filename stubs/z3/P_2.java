// Stand-in for kotlinx.serialization.internal.LongSerializer: a = INSTANCE.
package z3;

public class P_2 extends serializers.LongSerializer {
    public static final P_2 a = new P_2();
}
