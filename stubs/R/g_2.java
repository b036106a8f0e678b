// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda).
package R;

import J.a0_2;
import J.q_2;

public final class g_2 {
    public static a_2 c(int key, Object block, J.m_2 composer) {
        return remember(key, block, composer, a_2::new);
    }

    /** Remembers the lambda object (of the class the caller names) under the key and hands it the newest block. */
    public static <T extends a_2> T remember(int key, Object block, J.m_2 composer, Factory<T> factory) {
        q_2 c = (q_2) composer;
        c.startGroup(key);
        Object lambda = c.G();
        if (lambda == a0_2.EMPTY) {
            lambda = factory.make(key, block, true);
            c.a0(lambda);
        }
        c.endGroup();
        ((a_2) lambda).block = block;
        @SuppressWarnings("unchecked")
        T typed = (T) lambda;
        return typed;
    }

    public interface Factory<T extends a_2> {
        T make(int key, Object block, boolean tracked);
    }
}
