// Stand-in for timber.log.Timber (a = the Forest).
package Z3;

public final class c_2 {
    public static final a_2 a = new a_2();
}
