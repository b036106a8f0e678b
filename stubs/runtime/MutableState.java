// Stand-in for androidx.compose.runtime.MutableState.
package runtime;

public interface MutableState extends runtime.State, androidx.compose.runtime.MutableState<Object> {
}
