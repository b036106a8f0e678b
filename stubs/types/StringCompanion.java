// Stand-in for kotlin.jvm.internal.StringCompanionObject (INSTANCE).
package types;

import kotlin.jvm.internal.StringCompanionObject;

public class StringCompanion {
    public static final StringCompanionObject INSTANCE = StringCompanionObject.INSTANCE;
}
