// Stand-in for androidx.compose.runtime.Composer under the invented name of world C.
package app.runtime;

public interface Composer extends J.m_2 {
}
