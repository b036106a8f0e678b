package reachability;

import com.velrizo.diagnostics.dto.Reachability$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.EnumSerializer;

/**
 * Outcome of a UDP probe, whose answer may never come back: a reply proves the server reachable,
 * an ICMP error proves it unreachable, and silence leaves it unknown.
 */
public enum Reachability {
    REACHABLE,
    UNREACHABLE,
    UNKNOWN;

    public static final Reachability$Companion Companion = new Reachability$Companion();
    public static final kotlin.Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("reachability.Reachability", values()));
}
