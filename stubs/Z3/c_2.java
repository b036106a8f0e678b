// Stand-in for timber.log.Timber: a = Timber.Forest.
package Z3;

public class c_2 {
    public static final a_2 a = new a_2();
}
