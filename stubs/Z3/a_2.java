// Stand-in for timber.log.Timber.Forest (a = d, b = d with a throwable, e = i, j = w with a throwable).
package Z3;

import timber.log.Timber;

public class a_2 {
    public void a(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void b(Throwable t, String message, Object... args) {
        Timber.Forest.d(t, message, args);
    }

    public void e(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public void j(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }
}
