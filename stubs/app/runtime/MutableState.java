// Stand-in for androidx.compose.runtime.MutableState.
package app.runtime;

public interface MutableState extends app.runtime.State, androidx.compose.runtime.MutableState<Object>, J.g0_2 {
}
