// Stand-in for timber.log.Timber.Forest (the planted-trees facade): k = tag, a/b = d, c = e, e = i, i/j = w.
package Z3;

import timber.log.Timber;

public class a_2 {
    public final void k(String tag) {
        Timber.Forest.tag(tag);
    }

    public final void a(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public final void b(Throwable t, String message, Object... args) {
        Timber.Forest.d(t, message, args);
    }

    public final void c(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public final void e(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public final void i(String message, Object... args) {
        Timber.Forest.w(message, args);
    }

    public final void j(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }
}
