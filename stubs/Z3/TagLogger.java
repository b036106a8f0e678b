// Stand-in for timber.log.Timber.Forest: setTag = tag, log = w(Throwable, String).
package Z3;

import timber.log.Timber;

public class TagLogger extends a_2 {
    public final void setTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public final void log(Throwable t, String message) {
        Timber.Forest.w(t, message);
    }
}
