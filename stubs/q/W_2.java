// Stand-in for the awaitEachGesture loop lambda (context, block).
package q;

public class W_2 {
    public final kotlin.coroutines.CoroutineContext context;
    public final Object block;
    public final Object completion;

    public W_2(kotlin.coroutines.CoroutineContext context, Object block, Object completion) {
        this.context = context;
        this.block = block;
        this.completion = completion;
    }
}
