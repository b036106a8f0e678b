// Stand-in for androidx.compose.runtime.internal.ComposableLambda (R.a_2 is the one).
package composable;

public interface ComposableLambda {
}
