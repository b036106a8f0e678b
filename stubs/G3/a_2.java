// Stand-in for net.i2p.crypto.eddsa.spec.EdDSANamedCurveSpec (g = hash algorithm).
package G3;

import net.i2p.crypto.eddsa.spec.EdDSANamedCurveSpec;

public final class a_2 extends EdDSANamedCurveSpec {
    public final String g;

    public a_2(EdDSANamedCurveSpec spec) {
        super(spec.getName(), spec.getCurve(), spec.getHashAlgorithm(), spec.getScalarOps(), spec.getB());
        this.g = spec.getHashAlgorithm();
    }
}
