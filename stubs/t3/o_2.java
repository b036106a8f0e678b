// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (a = the main dispatcher, k = its immediate form).
package t3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final o_2 a = new o_2();

    public final MainCoroutineDispatcher k = Dispatchers.getMain().getImmediate();

    private o_2() {
    }
}
