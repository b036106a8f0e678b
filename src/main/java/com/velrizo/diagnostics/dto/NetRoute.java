/*
 * Holds one route entry with a destination, an optional gateway, an interface name and an optional
 * metric, and converts it to and from a kotlinx.serialization format. Decoding goes through the
 * nested serializer. It reads elements by index into locals and records each index it saw as a bit
 * in an int mask. It then passes the mask to the mask-taking constructor, which rejects input
 * lacking dest or iface and stores null for any optional field that was absent. Encoding writes
 * dest and iface every time, and skips a null gateway or metric unless the format asks for
 * defaults. The companion hands out the single serializer instance.
 */
package com.velrizo.diagnostics.dto;

import text.TextFormat;

import platform.CompositeOutput;

import annotations.Serializer;

import intrinsics.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeInput;


@Serializable
public final class NetRoute {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 of the descriptor and required; decoding fails if it never appears.
     */
    public final String dest;
    /**
     * Optional element 1; null both when absent from the input and when encoded as an explicit
     * null.
     */
    public final String gateway;
    public final String iface;
    /**
     * Optional element 3, boxed so that absence can be held as null.
     */
    public final Integer metric;

    // Used by the generated serializer; bit n of seen is set when element n was decoded.
    public NetRoute(int seen, String dest, String gateway, String iface, Integer metric) {
        // Mask 5 is bits 0 and 2, the two required elements dest and iface. For example, seen = 3
        // (dest and gateway only) gives 3 & 5 = 1, which is not 5, so the missing-field helper is
        // called with the descriptor.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // Ends this path so the final fields need no assignment here; if the helper ever
            // returned, this line would raise a NullPointerException.
            throw null;
        }
        this.dest = dest;
        // A clear bit 1 means gateway never appeared, so null is stored rather than whatever the
        // parameter holds.
        if ((seen & 2) == 0) {
            this.gateway = null;
        } else {
            this.gateway = gateway;
        }
        this.iface = iface;
        if ((seen & 8) == 0) {
            this.metric = null;
        } else {
            this.metric = metric;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetRoute)) {
            return false;
        }
        NetRoute netRoute = (NetRoute) other;
        if (!Checks.areEqual(this.dest, netRoute.dest)) {
            return false;
        }
        if (!Checks.areEqual(this.gateway, netRoute.gateway)) {
            return false;
        }
        if (!Checks.areEqual(this.iface, netRoute.iface)) {
            return false;
        }
        if (!Checks.areEqual(this.metric, netRoute.metric)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31. dest is dereferenced directly,
        // so it must be non-null, while a null gateway or metric contributes 0.
        int hashCode = this.dest.hashCode() * 31;
        String gateway = this.gateway;
        int result = TextFormat.addStringHash((hashCode + (gateway == null ? 0 : gateway.hashCode())) * 31, 31, this.iface);
        Integer metric = this.metric;
        return result + (metric == null ? 0 : metric.hashCode());
    }

    @Override
    public final String toString() {
        return "NetRoute(dest=" + this.dest + ", gateway=" + this.gateway + ", iface=" + this.iface + ", metric=" + this.metric + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of addElement calls fixes the indices 0..3 used by deserialize, serialize
            // and childSerializers. The boolean marks an element optional, which is why only dest
            // and iface are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.NetRoute", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("dest", false);
            pluginGeneratedSerialDescriptor.addElement("gateway", true);
            pluginGeneratedSerialDescriptor.addElement("iface", false);
            pluginGeneratedSerialDescriptor.addElement("metric", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element index; gateway and metric are wrapped as nullable so null
            // values round-trip.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final NetRoute deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeInput input = new CompositeInput(decoder.beginStructure(desc));
            // Loop flag that is cleared when the decoder reports the end of the structure.
            int reading = 1;
            String dest = null;
            String gateway = null;
            String iface = null;
            Integer metric = null;
            int seen = 0;
            while (reading != 0) {
                // -1 ends the structure, and an index outside 0..3 throws UnknownFieldException. A
                // repeated element overwrites the earlier value and sets its bit again.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    dest = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current gateway is passed as the old value, which matters only when the
                    // element repeats.
                    gateway = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, gateway);
                    seen |= 2;
                } else if (index == 2) {
                    iface = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    metric = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, metric);
                    seen |= 8;
                }
            }
            // Called after the loop and before construction, so the decoder finishes the structure
            // before the mask check runs.
            input.endStructure(desc);
            return new NetRoute(seen, dest, gateway, iface, metric);
        }

        public final void serialize(Encoder encoder, NetRoute netRoute) {
            Checks.checkParameterNotNull("encoder", encoder);
            Checks.checkParameterNotNull("value", netRoute);
            SerialDescriptor desc = getDescriptor();
            CompositeOutput output = new CompositeOutput(encoder.beginStructure(desc));
            output.encodeStringElement(desc, 0, netRoute.dest);
            // An optional element is written when the format asks for defaults or the value is
            // non-null. By default a null gateway is simply left out, and on decoding its cleared
            // bit turns it back into null.
            boolean writeGateway = output.shouldEncodeElementDefault(desc);
            String gateway = netRoute.gateway;
            if (writeGateway || gateway != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, gateway);
            }
            output.encodeStringElement(desc, 2, netRoute.iface);
            // Same rule for metric: omitted when null unless defaults are requested.
            boolean writeMetric = output.shouldEncodeElementDefault(desc);
            Integer metric = netRoute.metric;
            if (writeMetric || metric != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, metric);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (NetRoute) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
