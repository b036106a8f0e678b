// Stand-in for androidx.collection.ScatterMapKt (a = the empty map, read for its initialisation).
package k;

public final class I_2 {
    public static final C_2 a = new C_2();
}
