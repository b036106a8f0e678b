// Stand-in for kotlinx.serialization.descriptors.SerialKind: e = ENUM.
package x3;

import kotlinx.serialization.descriptors.SerialKind;

public class h_2 {
    public static final SerialKind e = SerialKind.ENUM.INSTANCE;
}
