package app.refs;

/**
 * Bound reference to a no-argument method of the receiver (as viewModel::refreshServers). The last
 * constructor argument only told the shrunk references apart; the method is found by its name.
 */
public final class NullaryMethodReference extends d3.m_2 implements c3.a_2 {
    public NullaryMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return callBound();
    }
}
