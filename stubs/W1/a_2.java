// Stand-in for com.google.crypto.tink.daead.DeterministicAeadConfig (a = a static read that loads the class).
package W1;

public final class a_2 {
    public static final int a = 0;
}
