// Stand-in for the R8-merged Snapshot holder whose static a is read for its class initialisation only.
package J;

public final class Y0_2 {
    public static final Object a = new Object();
}
