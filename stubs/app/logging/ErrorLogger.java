// Stand-in for timber.log.Timber (see logging.ErrorLogger): log = d, logError = e.
package app.logging;

import timber.log.Timber;

public class ErrorLogger extends logging.ErrorLogger {
    public static void log(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }
}
