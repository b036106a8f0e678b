/*
 * Holds one diagnostic hint and converts it to and from kotlinx.serialization formats. The hint
 * has three required strings and an optional map of details. Decoding runs through
 * $serializer.deserialize, which records each element it reads as a bit in a mask and passes that
 * mask to the mask-taking constructor. That constructor rejects input that lacks kind, severity or
 * message, and fills an absent details with EmptyMap.INSTANCE. Element indexes 0 to 3 link the
 * descriptor, the mask bits, the decode branches and $childSerializers, so all four must change
 * together.
 */
package com.velrizo.diagnostics.dto;

import format.TextFormat;

import java.util.Map;

import collections.EmptyMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import meta.GeneratedMarker;

import runtime.Checks;

import serializers.KeyValueMapSerializer;

import serialvalues.DetailValueSerializer;

@Serializable
public final class DiagnosticHint {
    public final String kind;
    public final String severity;
    public final String message;
    /**
     * Values in this map go through DetailValueSerializer. After decoding it is not null, because
     * an absent element becomes EmptyMap.INSTANCE.
     */
    public final Map details;
    /**
     * Indexed like the descriptor. Only index 3 keeps a serializer here, the map serializer for
     * details; the null slots are the string elements, which childSerializers fills with
     * StringSerializer.INSTANCE.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new KeyValueMapSerializer(StringSerializer.INSTANCE, DetailValueSerializer.INSTANCE, 1)};
    public static final Companion Companion = new Companion();

    /**
     * Each element has one bit in seen: 1 kind, 2 severity, 4 message, 8 details. Example: seen 5
     * means severity was missing; 5 & 7 is 5, not 7, so the check below raises a missing-field
     * error.
     */
    public DiagnosticHint(int seen, String kind, String severity, String message, Map details) {
        // Each set bit in seen marks a field present in the input; kind, severity and message are required
        if(7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // This path ends after the missing-field helper, so the final fields below need no
            // assignment on it.
            throw null;
        }
        this.kind = kind;
        this.severity = severity;
        this.message = message;
        // Only a clear bit 8 gives the empty default; a present details, even an empty one, is
        // kept as decoded.
        if((seen & 8) == 0) {
            this.details = EmptyMap.INSTANCE;
        } else {
            this.details = details;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares. It folds kind, severity and message
        // with multiplier 31 through TextFormat.combineString and adds the details hash last.
        return this.details.hashCode() + TextFormat.combineString(TextFormat.combineString(this.kind.hashCode() * 31, 31, this.severity), 31, this.message);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DiagnosticHint)) {
            return false;
        }
        DiagnosticHint diagnosticHint = (DiagnosticHint)other;
        if(!Checks.areEqual(this.kind, diagnosticHint.kind) || !Checks.areEqual(this.severity, diagnosticHint.severity) || !Checks.areEqual(this.message, diagnosticHint.message) || !Checks.areEqual(this.details, diagnosticHint.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, as DiagnosticHint(kind=K, severity=S, message=M,
        // details=...), with details shown by the map's own toString.
        StringBuilder sb = new StringBuilder("DiagnosticHint(kind=");
        sb.append(this.kind);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Lists the four elements in index order under the wire keys shown; the boolean marks
            // an element as optional, so only details may be missing from input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.DiagnosticHint", serializer, 4);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("severity", false);
            serialDescriptor.addElement("message", false);
            serialDescriptor.addElement("details", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the serializers in element order; index 3 reuses the map serializer from
            // $childSerializers, so both encoding paths share that one instance.
            KSerializer[] childSerializers = DiagnosticHint.$childSerializers;
            KSerializer detailsSerializer = childSerializers[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, detailsSerializer};
        }

        @Override
        public final DiagnosticHint deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = this.getDescriptor();
            // Elements arrive in whatever order the format yields. decodeElementIndex returns -1
            // once the structure is done, and any index outside 0 to 3 raises
            // UnknownFieldException.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = DiagnosticHint.$childSerializers;
            String kind = null;
            String severity = null;
            String message = null;
            Map details = null;
            int seen = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    kind = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                else if(index == 1) {
                    severity = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
                else if(index == 2) {
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
                else {
                    if(index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier details value is passed in, so a decoder that meets the element
                    // twice can merge or replace it.
                    details = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], details);
                    seen |= 8;
                }
            }
            // The structure is closed before construction; required fields are checked only in the
            // constructor, through seen.
            compositeDecoder.endStructure(serialDescriptor);
            return new DiagnosticHint(seen, kind, severity, message, details);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DiagnosticHint.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, DiagnosticHint value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.kind);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.severity);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.message);
            // details is written when shouldEncodeElementDefault reports true for this descriptor or the map differs from
            // the empty default. Otherwise it is omitted, and decoding restores the empty map.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Checks.areEqual(value.details, EmptyMap.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, DiagnosticHint.$childSerializers[3], value.details);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a DiagnosticHint fails
            // the cast with ClassCastException.
            serialize(encoder, (DiagnosticHint)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Hands callers the single shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
