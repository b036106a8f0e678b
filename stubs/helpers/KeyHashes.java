// Stand-in for the R8-outlined SetCompositeKeyHash step (updateRememberedValue(hash) then apply(hash, setter)).
package helpers;

public final class KeyHashes {
    public static void update(int hash, J.q_2 composer, int value, Object setter) {
        B.s_2.u(hash, composer, value, setter);
    }
}
