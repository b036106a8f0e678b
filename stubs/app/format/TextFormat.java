// Stand-in for the SetCompositeKeyHash step of a Compose layout node (two more names of util.Support.applyKeyHash).
package app.format;

public final class TextFormat {
    private TextFormat() {
    }

    public static void updateKeyHash(int hash, J.q_2 composer, int value, Object setter) {
        B.s_2.u(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, J.q_2 composer, int value, Object setter) {
        B.s_2.u(hash, composer, value, setter);
    }
}
