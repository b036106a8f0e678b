/*
 * Holds one log record of four strings (timestamp, level, target, message) and converts it to and
 * from a kotlinx.serialization format. All four elements are required: deserialize collects them
 * with a bit mask, and the mask constructor throws a missing-field exception unless every bit is
 * set. serialize always writes all four. The plain constructor builds records in code and rejects
 * null arguments.
 */
package com.velrizo.diagnostics.dto;

import util.TextFormat;

import platform.RecordEncoder;

import annotations.SerializerMarker;

import runtime.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.RecordDecoder;


@Serializable
public final class LogLine {
    public static final Companion Companion = new Companion();

    public final String level;

    public final String message;

    public final String target;

    /**
     * Serialized under the element name "ts", and both constructors take it as their ts parameter.
     */
    public final String timestamp;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All four elements are required; bits 0-3 of presentMask must all be set.
    public LogLine(int presentMask, String ts, String level, String target, String message) {
        // 15 covers bits 0 to 3. For example, input carrying ts, level and target but no message
        // gives a mask of 7; 7 & 15 is 7, not 15, so throwMissingFieldException receives 7, 15 and
        // the descriptor, and the constructor does not complete.
        if (15 != (presentMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = ts;
        this.level = level;
        this.target = target;
        this.message = message;
    }

    /**
     * Direct constructor with no presence mask. ts, level, target and message are checked non-null
     * on entry, and ts is stored in the field named timestamp.
     */
    public LogLine(String ts, String level, String target, String message) {
        Checks.checkNotNullParameter("ts", ts);
        Checks.checkNotNullParameter("level", level);
        Checks.checkNotNullParameter("target", target);
        Checks.checkNotNullParameter("message", message);
        this.timestamp = ts;
        this.level = level;
        this.target = target;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogLine)) {
            return false;
        }
        LogLine logLine = (LogLine) obj;
        if (!Checks.areEqual(this.timestamp, logLine.timestamp) || !Checks.areEqual(this.level, logLine.level) || !Checks.areEqual(this.target, logLine.target) || !Checks.areEqual(this.message, logLine.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds timestamp, level and target through TextFormat.mixHash with multiplier 31 and adds
        // the message hash last; these are the same four fields equals compares.
        return this.message.hashCode() + TextFormat.mixHash(TextFormat.mixHash(this.timestamp.hashCode() * 31, 31, this.level), 31, this.target);
    }

    @Override
    public final String toString() {
        // Labels the timestamp with its serial name ts rather than the field name.
        return "LogLine(ts=" + this.timestamp + ", level=" + this.level + ", target=" + this.target + ", message=" + this.message + ')';
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor mutableClassDesc = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.LogLine", instance, 4);
            // The false flag marks every element required, which agrees with the all-bits check in
            // the mask constructor.
            mutableClassDesc.addElement("ts", false);
            mutableClassDesc.addElement("level", false);
            mutableClassDesc.addElement("target", false);
            mutableClassDesc.addElement("message", false);
            descriptor = mutableClassDesc;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance serves all four elements, listed in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final LogLine deserialize(Decoder decoder) {
            // Loops over element indices until -1, reading each as a string and setting its bit.
            // Input order does not matter, and a repeated element keeps the last string read.
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = getDescriptor();
            RecordDecoder reader = new RecordDecoder(decoder.beginStructure(serialDescriptor));
            int seen = 0;
            String ts = null;
            String level = null;
            String target = null;
            String message = null;
            boolean reading = true;
            while (reading) {
                int index = reader.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    seen |= 1;
                    ts = reader.decodeStringElement(serialDescriptor, 0);
                } else if (index == 1) {
                    seen |= 2;
                    level = reader.decodeStringElement(serialDescriptor, 1);
                } else if (index == 2) {
                    seen |= 4;
                    target = reader.decodeStringElement(serialDescriptor, 2);
                } else {
                    if (index != 3) {
                        // Any index other than -1 and 0-3 throws UnknownFieldException with that index.
                        throw new UnknownFieldException(index);
                    }
                    seen |= 8;
                    message = reader.decodeStringElement(serialDescriptor, 3);
                }
            }
            reader.endStructure(serialDescriptor);
            // A missing element leaves its local null and its bit clear, so the constructor
            // rejects the record rather than storing null.
            return new LogLine(seen, ts, level, target, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Nothing is skipped here. All four elements are written in index order 0 to 3, since none
         * is optional.
         */
        public final void serialize(Encoder encoder, LogLine logLine) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", logLine);
            SerialDescriptor serialDescriptor = getDescriptor();
            RecordEncoder writer = new RecordEncoder(encoder.beginStructure(serialDescriptor));
            writer.encodeStringElement(serialDescriptor, 0, logLine.timestamp);
            writer.encodeStringElement(serialDescriptor, 1, logLine.level);
            writer.encodeStringElement(serialDescriptor, 2, logLine.target);
            writer.encodeStringElement(serialDescriptor, 3, logLine.message);
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts first, so a value of another type fails with ClassCastException before
            // anything is written.
            serialize(encoder, (LogLine) value);
        }
    }
}
