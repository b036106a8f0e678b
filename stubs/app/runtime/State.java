// Stand-in for androidx.compose.runtime.State.
package app.runtime;

public interface State extends androidx.compose.runtime.State<Object> {
}
