// Stand-in for com.google.crypto.tink.daead.DeterministicAeadWrapper (b = its shared instance).
package W1;

public final class c_2 {
    public static final c_2 b = new c_2();
}
