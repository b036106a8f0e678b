// Stand-in for timber.log.Timber.Forest under another name: tag, notice = w.
package logging;

import timber.log.Timber;

public final class LogTree {
    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void notice(String message, Object... args) {
        Timber.Forest.w(message, args);
    }
}
