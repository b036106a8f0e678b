// Stand-in for net.i2p.crypto.eddsa.EdDSAPublicKey.
package D3;

import net.i2p.crypto.eddsa.EdDSAPublicKey;
import net.i2p.crypto.eddsa.spec.EdDSAPublicKeySpec;

public final class c_2 extends EdDSAPublicKey {
    public c_2(EdDSAPublicKeySpec spec) {
        super(spec);
    }
}
