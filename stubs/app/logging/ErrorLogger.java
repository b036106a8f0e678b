// Stand-in for timber.log.Timber (logger = Timber.Forest).
package app.logging;

import timber.log.Timber;

public final class ErrorLogger {
    public static final Timber.Forest logger = Timber.Forest;
}
