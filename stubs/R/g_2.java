// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda).
package R;

import J.a0_2;
import J.q_2;

public final class g_2 {
    public static a_2 c(int key, Object block, J.m_2 composer) {
        q_2 c = (q_2) composer;
        c.startGroup(key);
        Object lambda = c.G();
        if (lambda == a0_2.EMPTY) {
            lambda = new a_2(key, block, true);
            c.a0(lambda);
        }
        c.endGroup();
        ((a_2) lambda).block = block;
        return (a_2) lambda;
    }
}
