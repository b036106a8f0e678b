package reachability;

import com.velrizo.diagnostics.dto.ReachabilityCompanion;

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

    public static final ReachabilityCompanion Companion = new ReachabilityCompanion();
    public static final kotlin.Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("reachability.Reachability", values()));
}
