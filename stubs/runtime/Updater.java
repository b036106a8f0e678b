// Stand-in for androidx.compose.runtime.Updater (set).
package runtime;

public final class Updater {
    public static void set(J.m_2 composer, Object setter, Object value) {
        ((J.q_2) composer).b(value, setter);
    }
}
