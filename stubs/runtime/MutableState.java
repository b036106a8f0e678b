// Stand-in for androidx.compose.runtime.MutableState.
package runtime;

public interface MutableState extends runtime.State, app.runtime.MutableState, androidx.compose.runtime.MutableState<Object> {
}
