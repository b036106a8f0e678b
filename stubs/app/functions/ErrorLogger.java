// Stand-in for timber.log.Timber (Forest's w, i, e, d; notice = w).
package app.functions;

import timber.log.Timber;

public final class ErrorLogger {
    public static void warn(Throwable t, String message) {
        Timber.Forest.w(t, message);
    }

    public static void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public static void notice(String message) {
        Timber.Forest.w(message);
    }

    public static void error(Throwable t, String message) {
        Timber.Forest.e(t, message);
    }

    public static void debug(Throwable t, String message) {
        Timber.Forest.d(t, message);
    }
}
