// Stand-in for timber.log.Timber: tree/log = Timber.Forest, logger = the real Forest, and static d/i/w/e under readable names.
package logging;

import timber.log.Timber;

public class ErrorLogger {
    public static final LogTree tree = new LogTree();
    public static final LogTree log = tree;
    public static final Timber.Forest logger = Timber.Forest;
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void log(String message) {
        Timber.Forest.i(message);
    }

    public static void debug(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public static void debug(Throwable t, String message, Object... args) {
        Timber.Forest.d(t, message, args);
    }

    public static void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public static void notice(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.Forest.w(message, args);
    }

    public static void warn(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }

    public static void error(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }
}
