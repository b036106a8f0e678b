// Stand-in for androidx.compose.runtime.Composer (the interface every composable takes).
package J;

public interface m_2 {
    l_2 Companion = new l_2();
}
