// Stand-in for androidx.activity.ComponentActivity as a type test (implemented by activity.BaseActivity).
package c;

public interface o_2 {
}
