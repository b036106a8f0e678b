// Stand-in for androidx.security.crypto.MasterKeys (a = the lock around master key creation).
package w1;

public final class c_2 {
    public static final Object a = new Object();
}
