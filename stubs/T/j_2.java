// Stand-in for androidx.compose.runtime.snapshots.Snapshot: the stand-in has no snapshots (writes apply at once), so there is never
// a current one (a), making one current changes nothing (c, f), and it has no read observer (f()).
package T;

public class j_2 {
    public static j_2 a() {
        return null;
    }

    public static j_2 c(j_2 snapshot) {
        return null;
    }

    public static void f(j_2 snapshot, j_2 previous, Object readObserver) {
    }

    public Object f() {
        return null;
    }
}
