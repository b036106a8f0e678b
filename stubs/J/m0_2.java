// Stand-in for androidx.compose.runtime.MutableIntState (f = intValue, h = set intValue).
package J;

public interface m0_2 extends g0_2 {
    int f();

    void h(int value);
}
