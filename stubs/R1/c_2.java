// Stand-in for com.google.crypto.tink.DeterministicAead, named in a key manager's primitive factory.
package R1;

public interface c_2 {
}
