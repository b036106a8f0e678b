package app.tasks;

/**
 * Bound reference to a one-argument method of the receiver (as viewModel::setSmartRouting). The last
 * constructor argument only told the shrunk references apart; the method is found by its name.
 */
public final class UnaryMethodReference extends d3.m_2 implements c3.c_2 {
    public UnaryMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object g(Object argument) {
        return callBound(argument);
    }
}
