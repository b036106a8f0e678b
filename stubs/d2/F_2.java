// Stand-in for com.google.crypto.tink.proto.AesSivKey, named as the key class of AES-SIV's key manager.
package d2;

public final class F_2 {
}
