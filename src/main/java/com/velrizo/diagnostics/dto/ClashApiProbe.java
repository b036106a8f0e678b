/*
 * Holds the result of one probe: whether the target was reachable, an optional error text, an
 * optional proxy count and an optional selected name, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes four elements in a fixed order:
 * reachable, error, proxy_count, selected. That index order is shared by childSerializers,
 * deserialize, serialize and the bit positions tested by the seen1 constructor, so all four must
 * change together. Decoding gathers values into locals, records each index it sees as a bit, and
 * passes both to the seen1 constructor, which rejects input without reachable and sets absent
 * optional fields to null. Encoding always writes reachable and writes the other three only when
 * they are non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import codec.StructureDecoder;


@Serializable
public final class ClashApiProbe {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the nested
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final boolean reachable;
    public final String error;
    /**
     * Boxed so it can be null when proxy_count is absent or explicitly null; it is written under
     * the key proxy_count, not proxyCount.
     */
    public final Integer proxyCount;
    public final String selected;

    @Override
    public String toString() {
        return "ClashApiProbe(reachable=" + this.reachable + ", error=" + this.error + ", proxyCount=" + this.proxyCount + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the primitive boolean's hash, then folds in each remaining field in
        // declaration order with multiplier 31; a null field contributes 0, so two probes that are
        // equal by equals also hash the same.
        int result = Boolean.hashCode(this.reachable);
        return (((((result * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.proxyCount == null ? 0 : this.proxyCount.hashCode())) * 31) + (this.selected != null ? this.selected.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClashApiProbe)) {
            return false;
        }
        ClashApiProbe that = (ClashApiProbe) other;
        // reachable is compared as a primitive; the three nullable fields go through
        // Checks.areEqual, matching the fields that hashCode folds in.
        return this.reachable == that.reachable && Checks.areEqual(this.error, that.error) && Checks.areEqual(this.proxyCount, that.proxyCount) && Checks.areEqual(this.selected, that.selected);
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared serializer; Companion.serializer() and the seen1 constructor's failure
         * path both refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The element count 4 must match the addElement calls below. The boolean on each
            // element marks it optional, so only reachable is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.ClashApiProbe", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("reachable", false);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            // The serial name differs from the field name, so input keys must use proxy_count.
            pluginGeneratedSerialDescriptor.addElement("proxy_count", true);
            pluginGeneratedSerialDescriptor.addElement("selected", true);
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
            // One serializer per element index, in descriptor order. The three optional elements
            // are wrapped with getNullable so that an explicit null is accepted.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ClashApiProbe deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            Integer proxyCount = null;
            boolean decoding = true;
            int seen = 0;
            // These are placeholders for elements that never arrive; the seen bit, not these
            // values, decides what the constructor keeps.
            boolean reachable = false;
            String error = null;
            String selected = null;
            while (decoding) {
                // decodeElementIndex returns -1 once the structure has no more elements; any other
                // value is an index in descriptor order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    reachable = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The current value is passed in as the previous value, so if the error key
                    // appears twice the later value ends up stored.
                    error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, error);
                    seen |= 2;
                } else if (index == 2) {
                    proxyCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, proxyCount);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 means the input and the descriptor disagree, and
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    selected = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, selected);
                    seen |= 8;
                }
            }
            // endStructure has to follow the loop so the decoder can close the structure before
            // the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input {"reachable":true,"selected":"a"} leaves seen = 1|8 = 9, so error and
            // proxyCount become null and selected is "a".
            return new ClashApiProbe(seen, reachable, error, proxyCount, selected);
        }

        public void serialize(Encoder encoder, ClashApiProbe value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // reachable has no default, so it is written every time.
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.reachable);
            // A null error is left out unless the format is set to encode defaults. The same test
            // guards proxy_count and selected below, so a decoded copy gets null for them either
            // way.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.error != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.error);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.proxyCount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.proxyCount);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.selected != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.selected);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped serializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (ClashApiProbe) value);
        }
    }

    // Bit n of seen1 is set when element n was present in the input; only "reachable" is required.
    public ClashApiProbe(int seen1, boolean reachable, String error, Integer proxyCount, String selected) {
        // Example: seen1 = 8 (only selected present) gives 8 & 1 = 0, so decoding fails with a
        // missing-field exception that names reachable.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only marks that the branch
            // cannot fall through to the field assignments below.
            throw null;
        }
        this.reachable = reachable;
        if ((seen1 & 2) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen1 & 4) == 0) {
            this.proxyCount = null;
        } else {
            this.proxyCount = proxyCount;
        }
        if ((seen1 & 8) == 0) {
            this.selected = null;
        } else {
            this.selected = selected;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
