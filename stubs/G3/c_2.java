// Stand-in for net.i2p.crypto.eddsa.spec.EdDSAPublicKeySpec.
package G3;

import net.i2p.crypto.eddsa.spec.EdDSAParameterSpec;
import net.i2p.crypto.eddsa.spec.EdDSAPublicKeySpec;

public final class c_2 extends EdDSAPublicKeySpec {
    public c_2(byte[] publicKey, EdDSAParameterSpec spec) {
        super(publicKey, spec);
    }
}
