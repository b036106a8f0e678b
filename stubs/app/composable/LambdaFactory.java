// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package app.composable;

public final class LambdaFactory {
    public static ButtonStyle remember(int key, Object block, J.m_2 composer) {
        return R.g_2.remember(key, block, composer, ButtonStyle::new);
    }
}
