/*
 * Holds three nullable error fields (error, message, retryAfterSeconds) and carries its own
 * kotlinx serializer. Decoding walks the element indices the decoder reports and records each
 * field it reads as a bit in a seen mask. It then hands the values and the mask to the mask-taking
 * constructor, which keeps only the flagged values. Encoding writes the fields in descriptor order
 * 0, 1, 2 and skips a null field unless the composite's per-descriptor check returns true. The
 * descriptor built in the serializer's static block fixes the key names and the index order that
 * childSerializers, deserialize and serialize all rely on.
 */
package com.velrizo.panel.dto;

import platform.CompositeEncoder;
import platform.UnknownFieldException;

import annotations.SynthesizedMarker;

import runtime.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeDecoder;


/**
 * The fixed shape of the panel API's error bodies.
 */
@Serializable
public final class ErrorResponse {
    public static final Companion Companion = new Companion();
    public final String error;
    public final String message;
    public final Long retryAfterSeconds;

    /**
     * This is the only constructor. Bit 0x1 keeps error, 0x2 keeps message and 0x4 keeps
     * retryAfterSeconds; any unflagged field becomes null whatever was passed. For example, seen =
     * 2 with ("e", "m", 5L) yields error=null, message="m", retryAfterSeconds=null, so callers
     * building a full instance pass 7. No bit is required, so seen = 0 gives an instance with all
     * three fields null.
     */
    public ErrorResponse(int seen, String error, String message, Long retryAfterSeconds) {
        if ((seen & 0x1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 0x2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 0x4) == 0) {
            this.retryAfterSeconds = null;
        } else {
            this.retryAfterSeconds = retryAfterSeconds;
        }
    }

    @SynthesizedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final ErrorResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        /**
         * The array order must match the descriptor indices, and every element is nullable, so
         * each plain serializer is wrapped with getNullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer errorSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer retryAfterSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return new KSerializer[]{errorSerializer, messageSerializer, retryAfterSerializer};
        }

        @Override
        public final ErrorResponse deserialize(Decoder decoder) {
            boolean reading = true;
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(serialDescriptor));
            String message = null;
            String error = null;
            Long retryAfterSeconds = null;
            // seen starts at 0 and collects one bit per element read; fields never read keep their
            // initial null.
            int seen = 0;

            while (reading) {
                // decodeElementIndex yields -1 once the structure is exhausted and 0 to 2 for
                // known keys; any other index falls through to UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            // The value read so far is passed as the previous value, and a
                            // repeated key only sets the same bit again through |=.
                            retryAfterSeconds = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, retryAfterSeconds);
                            seen |= 4;
                        } else {
                            message = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                            seen |= 2;
                        }
                    } else {
                        error = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, error);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(serialDescriptor);
            // The mask, not a null check, decides which fields survive: a key present with a null
            // value still sets its bit and stores null.
            return new ErrorResponse(seen, error, message, retryAfterSeconds);
        }

        public final void serialize(Encoder encoder, ErrorResponse value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
            // A field is written when this check is true or the value is non-null. With the check
            // false and all three fields null, only the structure's begin and end are emitted.
            boolean encodeDefault = composite.z(serialDescriptor);
            String text = value.error;
            if (encodeDefault || text != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
            }

            encodeDefault = composite.z(serialDescriptor);
            text = value.message;
            if (encodeDefault || text != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
            }

            encodeDefault = composite.z(serialDescriptor);
            Long retryAfterSeconds = value.retryAfterSeconds;
            if (encodeDefault || retryAfterSeconds != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, retryAfterSeconds);
            }

            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped GeneratedSerializer contract; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (ErrorResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new ErrorResponse.$serializer();
            // The element count 3 must equal the number of addElement calls, and their order
            // defines the indices 0, 1, 2 used in childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.panel.dto.ErrorResponse", INSTANCE, 3);
            // true marks each element optional, consistent with the constructor requiring no seen
            // bits.
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("retryAfterSeconds", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ErrorResponse.$serializer.INSTANCE;
        }
    }

    /**
     * equals and hashCode cover the same three fields in the same order, so equal instances hash
     * alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResponse)) {
            return false;
        } else {
            ErrorResponse response = (ErrorResponse) other;
            if (!Checks.areEqual(this.error, response.error)) {
                return false;
            } else if (!Checks.areEqual(this.message, response.message)) {
                return false;
            } else {
                return Checks.areEqual(this.retryAfterSeconds, response.retryAfterSeconds);
            }
        }
    }

    @Override
    public final int hashCode() {
        String error = this.error;
        // A null field counts as 0. For example, error="a" (hash 97) alone gives 97*31 = 3007,
        // then (3007+0)*31 = 93217, plus 0 for retryAfterSeconds.
        int hash = (error == null ? 0 : error.hashCode()) * 31;
        String message = this.message;
        int combined = (hash + (message == null ? 0 : message.hashCode())) * 31;
        Long retryAfterSeconds = this.retryAfterSeconds;
        return combined + (retryAfterSeconds != null ? retryAfterSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ErrorResponse(error=" + this.error + ", message=" + this.message + ", retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
