// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package lambdas;

public final class ComposableLambdas {
    public static ButtonStyle composableLambda(int key, Object block, J.m_2 composer) {
        return R.g_2.remember(key, block, composer, ButtonStyle::new);
    }
}
