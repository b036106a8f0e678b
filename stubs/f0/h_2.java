// Stand-in for kotlinx.serialization.descriptors.SerialKind (sealed there): holds the real kind.
package f0;

import kotlinx.serialization.descriptors.SerialKind;

public class h_2 {
    public final SerialKind kind;

    public h_2(SerialKind kind) {
        this.kind = kind;
    }
}
