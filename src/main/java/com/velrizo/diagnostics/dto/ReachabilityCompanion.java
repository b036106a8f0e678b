/*
 * Exposes Reachability's serializer by reading the value of its cached serializer delegate.
 */
package com.velrizo.diagnostics.dto;

import kotlinx.serialization.KSerializer;

import reachability.Reachability;

public final class ReachabilityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Reachability.$cachedSerializer$delegate.getValue();
    }
}
