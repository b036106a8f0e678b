// Stand-in for kotlin.jvm.internal.Lambda.
package d3;

public abstract class q_2 extends kotlin.jvm.internal.Lambda<Object> {
    public q_2(int arity) {
        super(arity);
    }
}
