// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, the base of a bound method reference; callBound
// runs the referenced method of the bound receiver, found by name and argument count. It is a Lambda, as
// Java cannot join the real class's raw kotlin.Function with the typed c3 function interfaces.
package d3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class m_2 extends kotlin.jvm.internal.Lambda<Object> {
    private final Object receiver;
    private final String name;
    private final String signature;

    public m_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    // References to the same method of the same receiver are equal, as the compiler's are.
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((m_2) other).receiver == receiver
                && ((m_2) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + signature.hashCode();
    }

    protected final Object callBound(Object... arguments) {
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                try {
                    Object result = method.invoke(receiver, arguments);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new NoSuchMethodError(signature);
    }
}
