// Stand-in for androidx.compose.runtime.State.
package runtime;

public interface State extends app.runtime.State, androidx.compose.runtime.State<Object> {
}
