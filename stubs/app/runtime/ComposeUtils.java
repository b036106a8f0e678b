// Stand-in for androidx.compose.runtime statics: Updater.set (set, update), updateChangedFlags.
package app.runtime;

public final class ComposeUtils {
    public static void set(J.m_2 composer, Object setter, Object value) {
        ((J.q_2) composer).b(value, setter);
    }

    /**
     * This is the same call as set here, whereas Compose's update skips the block while inserting.
     */
    public static void update(J.m_2 composer, Object setter, Object value) {
        ((J.q_2) composer).b(value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
