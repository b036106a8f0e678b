// Stand-in for com.google.crypto.tink.config.internal.TinkFipsUtil (b = isRestrictedToFips).
package V1;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final AtomicBoolean b = new AtomicBoolean(TinkFipsUtil.useOnlyFips());
}
