// Stand-in for com.google.crypto.tink.internal.KeyTypeManager (AES-SIV's key manager).
package S1;

public final class h_2 {
    public h_2(Class<?> keyClass, f_2[] factories, int keyMaterialType) {
    }
}
