// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package lambdas;

public final class ComposableLambdas {
    public static R.a_2 composableLambda(int key, Object block, J.m_2 composer) {
        return R.g_2.c(key, block, composer);
    }
}
