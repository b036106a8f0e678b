/*
 * Records one connection attempt: a Unix timestamp, an optional vpsId and vpsName, the protocol,
 * the outcome, an optional error and an optional duration in milliseconds. The nested $serializer
 * maps these to seven elements in a fixed order: at_unix, vps_id, vps_name, protocol, outcome,
 * error, duration_ms. That order ties together the descriptor, childSerializers, the decode
 * switch, serialize and the seen1 bit positions. deserialize collects values into locals plus a
 * bitmask of the indices it saw, then passes both to the seen1 constructor. That constructor
 * demands at_unix, protocol and outcome and sets the other fields to null when absent. serialize
 * writes the three required elements every time and the four optional ones only when they are
 * non-null or defaults are to be encoded.
 */
package com.velrizo.diagnostics.dto;

import app.platform.StructureEncoder;

import runtime.Synthesized;

import intrinsics.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import codec.StructureDecoder;


/** Une tentative de connexion. */
@Serializable
public final class ConnectAttempt {
    public static final Companion Companion = new Companion();
    /**
     * A primitive long cannot express "missing", so input without at_unix is rejected by the seen1
     * check instead of defaulting.
     */
    public final long atUnix;
    /**
     * Boxed so an absent or explicitly null vps_id can be held as null.
     */
    public final Long vpsId;
    public final String vpsName;
    /**
     * protocol and outcome are required elements read with decodeStringElement and written with
     * encodeStringElement, with no null branch in either direction.
     */
    public final String protocol;
    public final String outcome;
    public final String error;
    public final Long durationMs;

    // Bit n of seen1 is set when element n was present in the input; at_unix, protocol and outcome are required.
    public ConnectAttempt(int seen1, long atUnix, Long vpsId, String vpsName, String protocol, String outcome, String error, Long durationMs) {
        // 0x19 = 25 covers bits 0, 3 and 4. Example: input with at_unix, protocol and error gives
        // seen1 = 1|8|32 = 41. Then 41 & 25 = 9, not 25, so a missing-field exception names
        // outcome.
        if (25 != (seen1 & 0x19)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 25, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only keeps the branch from
            // falling through to the assignments.
            throw null;
        }
        this.atUnix = atUnix;
        if ((seen1 & 2) == 0) {
            this.vpsId = null;
        } else {
            this.vpsId = vpsId;
        }
        if ((seen1 & 4) == 0) {
            this.vpsName = null;
        } else {
            this.vpsName = vpsName;
        }
        // Assigned without a bit test because the check above already guarantees that bits 3 and 4
        // were set.
        this.protocol = protocol;
        this.outcome = outcome;
        if ((seen1 & 0x20) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen1 & 0x40) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.atUnix);
        // Folds the fields in declaration order with multiplier 31. protocol and outcome are
        // hashed directly, so they must be non-null, while each nullable field adds 0 when null.
        return (((((((((((result * 31) + (this.vpsId == null ? 0 : this.vpsId.hashCode())) * 31) + (this.vpsName == null ? 0 : this.vpsName.hashCode())) * 31) + this.protocol.hashCode()) * 31) + this.outcome.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.durationMs != null ? this.durationMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConnectAttempt(atUnix=" + this.atUnix + ", vpsId=" + this.vpsId + ", vpsName=" + this.vpsName + ", protocol=" + this.protocol + ", outcome=" + this.outcome + ", error=" + this.error + ", durationMs=" + this.durationMs + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectAttempt)) {
            return false;
        }
        ConnectAttempt that = (ConnectAttempt) other;
        // Compares all seven fields that hashCode covers, keeping equals and hashCode consistent.
        return this.atUnix == that.atUnix && Checks.areEqual(this.vpsId, that.vpsId) && Checks.areEqual(this.vpsName, that.vpsName) && Checks.areEqual(this.protocol, that.protocol) && Checks.areEqual(this.outcome, that.outcome) && Checks.areEqual(this.error, that.error) && Checks.areEqual(this.durationMs, that.durationMs);
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements. Descriptor index n is also bit n in seen1 and position n in
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.ConnectAttempt", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("at_unix", false);
            pluginGeneratedSerialDescriptor.addElement("vps_id", true);
            pluginGeneratedSerialDescriptor.addElement("vps_name", true);
            // protocol and outcome are marked required (false), as is at_unix above; together they
            // make the mask 25 checked in the seen1 constructor.
            pluginGeneratedSerialDescriptor.addElement("protocol", false);
            pluginGeneratedSerialDescriptor.addElement("outcome", false);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("duration_ms", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // This wrapper is used for vps_id only; duration_ms at index 6 builds its own nullable
            // wrapper at the end of the array.
            KSerializer<?> nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // Order matches the descriptor. Indices 3 and 4 use the plain StringSerializer because
            // protocol and outcome are required and non-null; the others are wrapped as nullable.
            return new KSerializer[]{LongSerializer.INSTANCE, nullableLong, BuiltinSerializersKt.getNullable(stringCodec), stringCodec, stringCodec, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public ConnectAttempt deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            Long durationMs = null;
            boolean decoding = true;
            int seen = 0;
            // Zero placeholder. It only reaches a constructed object if at_unix was seen, because
            // otherwise the seen1 constructor throws.
            long atUnix = 0;
            String vpsName = null;
            Long vpsId = null;
            String protocol = null;
            String outcome = null;
            String error = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case stores the decoded value and sets bit 1 << index. The value -1 ends
                // the loop, and anything above 6 is rejected.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        atUnix = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current vpsId is passed as the previous value, so a repeated vps_id
                        // key leaves the later value in place.
                        vpsId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, vpsId);
                        seen |= 2;
                        break;
                    case 2:
                        vpsName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vpsName);
                        seen |= 4;
                        break;
                    case 3:
                        // The non-null string reader is used because protocol is required; bit 8
                        // records that it arrived.
                        protocol = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        outcome = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, error);
                        seen |= 32;
                        break;
                    case 6:
                        durationMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, durationMs);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0..6 means the input and the descriptor disagree.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: a full input with all seven keys yields seen = 127, which passes the
            // 25-mask check and keeps every decoded value.
            return new ConnectAttempt(seen, atUnix, vpsId, vpsName, protocol, outcome, error, durationMs);
        }

        public void serialize(Encoder encoder, ConnectAttempt value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // at_unix, protocol and outcome are written on every call, since none of them has a
            // default to fall back on.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.atUnix);
            // An optional element is skipped when it is null, unless the format encodes defaults;
            // decoding then restores it as null through its clear seen bit.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.vpsId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.vpsId);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.vpsName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.vpsName);
            }
            // Written between vps_name and error to keep descriptor order; each index is emitted
            // at most once.
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.protocol);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.outcome);
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.error != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.error);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.durationMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, value.durationMs);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ConnectAttempt) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
