/*
 * Holds the tunnel part of a report, a list of package names and a vpnActive flag, with
 * value-style equals, hashCode and toString. The nested $serializer maps the two fields to the
 * required keys conflicting_packages and vpn_active. It decodes them in any order, records a seen
 * bit for each key, and fails unless both bits are set; encoding writes both keys every time.
 */
package com.velrizo.diagnostics.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Tunnel part of a report: the installed packages that hold a VPN of their own, and whether a VPN
 * was up. Both keys are required.
 */
@Serializable
public final class TunnelInfo {
    public static final Companion Companion = new Companion();
    public final List<String> conflictingPackages;
    public final boolean vpnActive;

    public TunnelInfo(List<String> conflictingPackages, boolean vpnActive) {
        this.conflictingPackages = conflictingPackages;
        this.vpnActive = vpnActive;
    }

    @Override
    public boolean equals(Object other) {
        // List.equals compares elements in order, so the same packages listed in another order
        // make two infos unequal.
        return other instanceof TunnelInfo && ((TunnelInfo) other).conflictingPackages.equals(conflictingPackages) && ((TunnelInfo) other).vpnActive == vpnActive;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1 and Boolean.hashCode(false) is 1237, so an empty,
        // inactive info gives 1*31+1237 = 1268.
        return conflictingPackages.hashCode() * 31 + Boolean.hashCode(vpnActive);
    }

    @Override
    public String toString() {
        return "TunnelInfo(conflictingPackages=" + conflictingPackages + ", vpnActive=" + vpnActive + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * One list serializer shared by encoding, decoding and childSerializers.
         */
        private static final KSerializer packages = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        /**
         * INSTANCE is declared first, so it is already set when passed here; the static block then
         * adds the two elements.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.TunnelInfo", INSTANCE, 2);

        static {
            descriptor.addElement("conflicting_packages", false);
            descriptor.addElement("vpn_active", false);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{packages, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public TunnelInfo deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            List<String> conflictingPackages = null;
            boolean vpnActive = false;
            int seen = 0;
            for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                if (index == 0) {
                    // The list decoded so far is passed as the old value for a repeated key.
                    conflictingPackages = (List<String>) composite.decodeSerializableElement(descriptor, 0, packages, conflictingPackages);
                } else if (index == 1) {
                    vpnActive = composite.decodeBooleanElement(descriptor, 1);
                } else {
                    throw new UnknownFieldException(index);
                }
                // Index 0 sets bit 1 and index 1 sets bit 2, so a body with both keys ends with
                // seen = 3.
                seen |= 1 << index;
            }
            composite.endStructure(descriptor);
            // Example: a body with only conflicting_packages gives seen = 1, which differs from 3
            // and is reported as a missing field against the required mask 3.
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            // Both bits are set here, so each value came from the input rather than from the local
            // defaults.
            return new TunnelInfo(conflictingPackages, vpnActive);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            TunnelInfo info = (TunnelInfo) value;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, packages, info.conflictingPackages);
            composite.encodeBooleanElement(descriptor, 1, info.vpnActive);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
