// Stand-in for androidx.compose.runtime.MutableIntState (getIntValue).
package app.runtime;

public interface ProgressSource extends app.runtime.MutableState {
    int getIntValue();
}
