package app.refs;

/**
 * Bound reference to a two-argument method of the receiver (as viewModel::setSiteEnabled). The
 * last constructor argument only told the shrunk references apart; the method is found by its name.
 */
public final class BinaryMethodReference extends d3.m_2 implements c3.e_2 {
    public BinaryMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object f(Object first, Object second) {
        return callBound(first, second);
    }
}
