// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block, whatever function family the block is.
package R;

import J.q_2;

public class a_2 implements c3.e_2, c3.f_2, composable.ComposableLambda {
    public final int key;
    public Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return q_2.call(block, composer, changed);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        // A block without a scope parameter (an icon button's content) gets composer and changed only.
        if (!(block instanceof kotlin.jvm.functions.Function3) && q_2.index(block.getClass())[3] == null) {
            return q_2.call(block, composer, changed);
        }
        return q_2.call(block, scope, composer, changed);
    }

    /** A lazy list's per-index item content: (item scope, index, composer, changed). */
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return q_2.call(block, scope, index, composer, changed);
    }
}
