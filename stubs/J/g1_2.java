// Stand-in for androidx.compose.runtime.State (non-generic for Kotlin callers).
package J;

public interface g1_2 extends androidx.compose.runtime.State<Object> {
}
