// Stand-in for R8-outlined helpers; u = ComposeUiNode's SetCompositeKeyHash step (updateRememberedValue(hash) then apply(hash, setter)).
package B;

public final class s_2 {
    public static void u(int hash, J.q_2 composer, int value, Object setter) {
        composer.a0(hash);
        composer.b(value, setter);
    }
}
