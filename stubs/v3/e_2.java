// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (h = Dispatchers.IO).
package v3;

public final class e_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher h = kotlinx.coroutines.Dispatchers.getIO();

    private e_2() {
    }
}
