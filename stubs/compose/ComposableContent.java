// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (composableLambdaInstance(key, tracked, block)).
package compose;

import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2<Object, Object, Object> {
    public final int key;
    public final Function2 block;
    public final boolean tracked;

    public ComposableContent(int key, Function2 block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose wraps this call in a restart group; key and tracked go unused here.
        return block.invoke(composer, changed);
    }
}
