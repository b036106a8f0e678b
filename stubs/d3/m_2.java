// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, the base of a bound method reference.
package d3;

public abstract class m_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public m_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
