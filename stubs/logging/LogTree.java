// Stand-in for timber.log.Timber.Forest under readable names (tag, debug, info, notice, warn, error).
package logging;

import timber.log.Timber;

public class LogTree extends Z3.a_2 {
    public final void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public final void debug(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public final void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public final void notice(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public final void warn(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }

    public final void error(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }
}
