/*
 * Records one process exit and converts it to and from a kotlinx.serialization format. Each record
 * has a Unix timestamp, a process id and a reason string, plus an optional status, description,
 * importance, process name and trace. The nested serializer reads elements by index in a switch,
 * sets one bit per element read, and hands the mask to the mask-taking constructor. That
 * constructor throws unless all three required elements appeared, and stores null for every
 * optional one that did not. Encoding writes the three required elements in index order and each
 * optional one only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import bridge.BoxBridge;

import decoding.CompositeInput;


@Serializable
public final class ProcessExit {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, serialized as at_unix and required. As a primitive long, its decoder placeholder
     * 0 is trusted only after the mask check confirms it was read.
     */
    public final long atUnix;
    /**
     * Element 1 and required, held as a primitive int.
     */
    public final int pid;
    public final String reason;
    /**
     * Optional elements start here; all are nullable and default to null.
     */
    public final Integer status;
    public final String description;
    public final String importance;
    /**
     * Serialized as process_name.
     */
    public final String processName;
    public final String trace;

    // Used by the generated serializer; the first three elements are required.
    public ProcessExit(int seen, long atUnix, int pid, String reason, Integer status, String description, String importance, String processName, String trace) {
        // Mask 7 covers bits 0 to 2, the required at_unix, pid and reason. For example, seen = 13
        // (bits 0, 2 and 3) gives 13 & 7 = 5, which is not 7, so pid is missing and the helper is
        // called with the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends this path so the final fields need no assignment here; if the helper ever
            // returned, this line would raise a NullPointerException.
            throw null;
        }
        this.atUnix = atUnix;
        this.pid = pid;
        this.reason = reason;
        // Bits 3 through 7 map one-to-one to status, description, importance, processName and
        // trace. A clear bit stores null even if the parameter held a value.
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 32) == 0) {
            this.importance = null;
        } else {
            this.importance = importance;
        }
        if ((seen & 64) == 0) {
            this.processName = null;
        } else {
            this.processName = processName;
        }
        if ((seen & 128) == 0) {
            this.trace = null;
        } else {
            this.trace = trace;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessExit)) {
            return false;
        }
        ProcessExit processExit = (ProcessExit) other;
        // The primitive fields are compared with != first, and the remaining fields go through
        // Checks.areEqual.
        if (this.atUnix != processExit.atUnix) {
            return false;
        }
        if (this.pid != processExit.pid) {
            return false;
        }
        if (!Checks.areEqual(this.reason, processExit.reason)) {
            return false;
        }
        if (!Checks.areEqual(this.status, processExit.status)) {
            return false;
        }
        if (!Checks.areEqual(this.description, processExit.description)) {
            return false;
        }
        if (!Checks.areEqual(this.importance, processExit.importance)) {
            return false;
        }
        if (!Checks.areEqual(this.processName, processExit.processName)) {
            return false;
        }
        if (!Checks.areEqual(this.trace, processExit.trace)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the long's hash times 31 and folds in pid and reason through the helper
        // calls. Each nullable field is then combined as (acc + hash or 0) * 31, and the last
        // field, trace, is added without a final multiply.
        int reasonHash = TextFormat.addStringHash(BoxBridge.addIntHash(this.pid, Long.hashCode(this.atUnix) * 31, 31), 31, this.reason);
        Integer status = this.status;
        int statusHash = (reasonHash + (status == null ? 0 : status.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (statusHash + (description == null ? 0 : description.hashCode())) * 31;
        String importance = this.importance;
        int importanceHash = (descriptionHash + (importance == null ? 0 : importance.hashCode())) * 31;
        String processName = this.processName;
        int processNameHash = (importanceHash + (processName == null ? 0 : processName.hashCode())) * 31;
        String trace = this.trace;
        return processNameHash + (trace != null ? trace.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends every field in declaration order up to the trace label.
        // TextFormat.appendAndBuild receives trace and the closing parenthesis to finish the text.
        StringBuilder builder = new StringBuilder("ProcessExit(atUnix=").append(this.atUnix).append(", pid=").append(this.pid).append(", reason=").append(this.reason).append(", status=").append(this.status).append(", description=").append(this.description).append(", importance=").append(this.importance).append(", processName=").append(this.processName).append(", trace=");
        return TextFormat.appendAndBuild(builder, this.trace, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Eight elements, of which the first three are not optional; that is what the mask 7
            // check enforces. The names here are the serial keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.ProcessExit", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("at_unix", false);
            pluginGeneratedSerialDescriptor.addElement("pid", false);
            pluginGeneratedSerialDescriptor.addElement("reason", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("importance", true);
            pluginGeneratedSerialDescriptor.addElement("process_name", true);
            pluginGeneratedSerialDescriptor.addElement("trace", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer disposableEffectScope = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor's index order: long, int and string, then a nullable
            // int and four nullable strings. The int and string serializer instances are reused
            // for their nullable forms.
            return new KSerializer[]{LongSerializer.INSTANCE, disposableEffectScope, stringSerializer, BuiltinSerializersKt.getNullable(disposableEffectScope), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProcessExit deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // Fails on a null decoder before any structure is opened.
            Checks.checkParameterNotNull("decoder", decoder);
            SerialDescriptor desc = getDescriptor();
            CompositeInput input = new CompositeInput(decoder.beginStructure(desc));
            // The primitive defaults of 0 are placeholders; the required-field check rejects the
            // object if at_unix or pid never arrived.
            long atUnix = 0;
            int seen = 0;
            int pid = 0;
            int reading = 1;
            String reason = null;
            Integer status = null;
            String description = null;
            String importance = null;
            String processName = null;
            String trace = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop, and an index above 7 throws UnknownFieldException. A repeated element
                // overwrites the earlier value and sets its bit again.
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        atUnix = input.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        pid = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        reason = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current status is passed as the old value, which matters only when
                        // the element repeats.
                        status = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, status);
                        seen |= 8;
                        break;
                    case 4:
                        description = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                        seen |= 16;
                        break;
                    case 5:
                        importance = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, importance);
                        seen |= 32;
                        break;
                    case 6:
                        processName = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, processName);
                        seen |= 64;
                        break;
                    case 7:
                        trace = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, trace);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so the decoder finishes first; a missing
            // required field surfaces from the constructor after the input is consumed.
            input.endStructure(desc);
            return new ProcessExit(seen, atUnix, pid, reason, status, description, importance, processName, trace);
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ProcessExit processExit) {
            Checks.checkParameterNotNull("encoder", encoder);
            Checks.checkParameterNotNull("value", processExit);
            SerialDescriptor desc = getDescriptor();
            CompositeOutput output = new CompositeOutput(encoder.beginStructure(desc));
            // Required elements are written unconditionally, in index order 0 to 2.
            output.encodeLongElement(desc, 0, processExit.atUnix);
            output.encodeIntElement(1, processExit.pid, desc);
            output.encodeStringElement(desc, 2, processExit.reason);
            // Each optional element is written when the format asks for defaults or the value is
            // non-null. By default a null status is left out, and on decoding its cleared bit
            // turns it back into null.
            boolean writeStatus = output.shouldEncodeElementDefault(desc);
            Integer status = processExit.status;
            if (writeStatus || status != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, status);
            }
            boolean writeDescription = output.shouldEncodeElementDefault(desc);
            String description = processExit.description;
            if (writeDescription || description != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
            }
            boolean writeImportance = output.shouldEncodeElementDefault(desc);
            String importance = processExit.importance;
            if (writeImportance || importance != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, importance);
            }
            boolean writeProcessName = output.shouldEncodeElementDefault(desc);
            String processName = processExit.processName;
            if (writeProcessName || processName != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, processName);
            }
            // trace is the last element, index 7; the same omit-when-null rule applies.
            boolean writeTrace = output.shouldEncodeElementDefault(desc);
            String trace = processExit.trace;
            if (writeTrace || trace != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, trace);
            }
            // Ends the structure after all eight possible elements have been considered.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ProcessExit) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer.
            return descriptor;
        }
    }

    /**
     * Direct constructor that stores each value as given. Unlike the mask-taking constructor it
     * runs no presence check, and a null optional value here means absent, just as after decoding.
     */
    public ProcessExit(long atUnix, int pid, String reason, Integer status, String description, String importance, String processName, String trace) {
        this.atUnix = atUnix;
        this.pid = pid;
        this.reason = reason;
        this.status = status;
        this.description = description;
        this.importance = importance;
        this.processName = processName;
        this.trace = trace;
    }
}
