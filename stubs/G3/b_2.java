// Stand-in for net.i2p.crypto.eddsa.spec.EdDSANamedCurveTable (b = the curves by lowercase name).
package G3;

import java.util.Collections;
import java.util.Map;

import net.i2p.crypto.eddsa.spec.EdDSANamedCurveTable;

public final class b_2 {
    public static final Map<String, a_2> b = Collections.singletonMap("ed25519",
            new a_2(EdDSANamedCurveTable.getByName(EdDSANamedCurveTable.ED_25519)));
}
