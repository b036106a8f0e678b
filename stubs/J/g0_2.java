// Stand-in for androidx.compose.runtime.MutableState (non-generic for Kotlin callers).
package J;

public interface g0_2 extends g1_2, androidx.compose.runtime.MutableState<Object> {
}
