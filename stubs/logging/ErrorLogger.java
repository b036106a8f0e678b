// Stand-in for timber.log.Timber (Forest's e, i, w, d under other names).
package logging;

import timber.log.Timber;

public final class ErrorLogger {
    public static void error(String message) {
        Timber.Forest.e(message);
    }

    public static void error(Throwable t, String message) {
        Timber.Forest.e(t, message);
    }

    public static void warn(String message) {
        Timber.Forest.w(message);
    }

    public static void warn(Throwable t, String message) {
        Timber.Forest.w(t, message);
    }

    public static void info(String message) {
        Timber.Forest.i(message);
    }

    public static void debug(String message) {
        Timber.Forest.d(message);
    }
}
