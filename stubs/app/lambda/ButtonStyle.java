// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (key, block, tracked).
package app.lambda;

public class ButtonStyle extends R.a_2 {
    public ButtonStyle(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
