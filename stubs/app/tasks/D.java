// Stand-in for kotlinx.coroutines.Dispatchers (a = Default).
package app.tasks;

public final class D {
    public static final v3.f_2 a = new v3.f_2();

    private D() {
    }
}
