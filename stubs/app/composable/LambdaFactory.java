// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package app.composable;

public final class LambdaFactory {
    public static R.a_2 remember(int key, Object block, J.m_2 composer) {
        return R.g_2.c(key, block, composer);
    }
}
