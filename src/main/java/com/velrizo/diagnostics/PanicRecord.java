/*
 * Carries one crash record of six values, threadName, threadId, unixMillis, exception, an optional
 * message and stack, and serializes it with kotlinx.serialization under snake_case keys. The
 * nested $serializer writes the values in descriptor order. When reading, it sets one bit in a
 * seen mask for each key found, and the mask-taking constructor then refuses a mask that lacks any
 * key other than message. The six-value constructor builds records directly and checks nothing,
 * while equals, hashCode and toString each cover all six fields in the same order as the wire.
 */
package com.velrizo.diagnostics;

import base.GeneratedCode;

import hash.Hashing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import lang.Checks;

import text.TextFormat;

import z3.c0_2;

@Serializable
public final class PanicRecord {
    /**
     * Entry point for kotlinx.serialization: Companion.serializer() hands out the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullability follows the decoder: only message may be absent, in which case it becomes null.
     */
    public final String exception;
    public final String message;
    public final String stack;
    public final String threadName;
    public final long threadId;
    public final long unixMillis;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor
         * constructor receives it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Six elements in wire order. Names are snake_case and differ from the field names.
            // Only "message" is optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.PanicHandler.PanicRecord", INSTANCE, 6);
            // Wire order is not field order: threadName comes first here although exception is
            // declared first, and every index below, including the seen bits, follows this order.
            serialDesc.addElement("thread_name", false);
            serialDesc.addElement("thread_id", false);
            serialDesc.addElement("unix_millis", false);
            serialDesc.addElement("exception", false);
            serialDesc.addElement("message", true);
            serialDesc.addElement("stack", false);
            descriptor = serialDesc;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor indices 0 to 5. Only index 4, message, accepts null.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        /**
         * Writes elements 0 to 5 in index order. For example, with a format whose
         * shouldEncodeElementDefault returns false for index 4, a record whose message is null
         * comes out with five keys and no message key.
         */
        public final void serialize(Encoder encoder, PanicRecord panicRecord) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder encodeStructure = encoder.beginStructure(serialDesc);
            encodeStructure.encodeStringElement(serialDesc, 0, panicRecord.threadName);
            encodeStructure.encodeLongElement(serialDesc, 1, panicRecord.threadId);
            encodeStructure.encodeLongElement(serialDesc, 2, panicRecord.unixMillis);
            encodeStructure.encodeStringElement(serialDesc, 3, panicRecord.exception);
            // The optional message is written when it is set or when defaults must be encoded.
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 4) || panicRecord.message != null) {
                // encodeNullableSerializableElement accepts null, so when defaults are encoded an
                // explicit null message is written as a null value.
                encodeStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, panicRecord.message);
            }
            encodeStructure.encodeStringElement(serialDesc, 5, panicRecord.stack);
            // endStructure closes the object and must come after the last element is written.
            encodeStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PanicRecord) value);
        }

        @Override
        public final PanicRecord deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            boolean readElement = true;
            // Bits: 1 threadName, 2 threadId, 4 unixMillis, 8 exception, 16 message, 32 stack.
            int seen = 0;
            // Locals start at 0 or null; a required key that never arrives keeps this value only
            // until the constructor rejects the mask.
            long unixMillis = 0;
            long threadId = 0;
            String threadName = null;
            String exception = null;
            String stack = null;
            String message = null;
            while (readElement) {
                // The index comes from the key the decoder read, not from a counter, so keys may
                // arrive in any order.
                int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
                    case -1:
                        readElement = false;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value, so the last one read wins
                        // for the required fields.
                        threadName = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        threadId = beginStructure.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        unixMillis = beginStructure.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        exception = beginStructure.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The previously decoded message is passed as the old value in case the
                        // key repeats.
                        message = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, message);
                        // Bit 16 is set even when the decoded message is null, and the constructor
                        // then stores the same null as for an absent key.
                        seen |= 16;
                        break;
                    case 5:
                        stack = beginStructure.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the whole structure was read.
            beginStructure.endStructure(serialDesc);
            // Passes the raw mask so the constructor decides which absent keys are errors.
            return new PanicRecord(seen, threadName, threadId, unixMillis, exception, message, stack);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; every field except the message (bit 16) is required.
    public PanicRecord(int seen, String threadName, long threadId, long unixMillis, String exception, String message, String stack) {
        // 47 = 1+2+4+8+32, every bit except 16. For example, seen=31 lacks stack (32) and fails.
        if ((seen & 47) != 47) {
            // Construction does not complete on this branch: either this call throws or the
            // following throw does.
            c0_2.j(seen, 47, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields are assigned only after the mask check passes.
        this.threadName = threadName;
        this.threadId = threadId;
        this.unixMillis = unixMillis;
        this.exception = exception;
        // An absent message and an explicit null decode to the same record.
        if ((seen & 16) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        this.stack = stack;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in descriptor order with multiplier 31. A null message adds 0, but
        // threadName and stack are dereferenced directly and must be non-null.
        int hash = this.threadName.hashCode() * 31;
        long threadIdValue = this.threadId;
        int partial = TextFormat.hashText(Hashing.mix(Hashing.mix(hash, 31, threadIdValue), 31, this.unixMillis), 31, this.exception);
        String message = this.message;
        // Last step: (partial + messageHash) * 31 + stackHash. With a null message this is partial
        // * 31 + stack.hashCode().
        return this.stack.hashCode() + ((partial + (message == null ? 0 : message.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in wire order; StringBuilder.append writes a null message as the text
        // null.
        StringBuilder builder = new StringBuilder("PanicRecord(threadName=");
        builder.append(this.threadName);
        builder.append(", threadId=");
        builder.append(this.threadId);
        builder.append(", unixMillis=");
        builder.append(this.unixMillis);
        builder.append(", exception=");
        builder.append(this.exception);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", stack=");
        return TextFormat.finish(builder, this.stack, ")");
    }

    /**
     * Performs no seen-mask or null checks; exceptionMessage may be null, matching the optional
     * wire field.
     */
    public PanicRecord(String threadName, long threadId, long unixMillis, String exceptionClass, String exceptionMessage, String stacktrace) {
        this.threadName = threadName;
        this.threadId = threadId;
        this.unixMillis = unixMillis;
        this.exception = exceptionClass;
        this.message = exceptionMessage;
        this.stack = stacktrace;
    }

    /**
     * Compares all six fields, the same set hashCode uses, so equal records hash equally.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here admits only PanicRecord itself.
        if (!(other instanceof PanicRecord)) {
            return false;
        }
        PanicRecord record = (PanicRecord) other;
        if (!Checks.areEqual(this.threadName, record.threadName)) {
            return false;
        }
        // The two long fields are compared by value, with no boxing.
        if (this.threadId != record.threadId) {
            return false;
        }
        if (this.unixMillis != record.unixMillis) {
            return false;
        }
        if (!Checks.areEqual(this.exception, record.exception)) {
            return false;
        }
        if (!Checks.areEqual(this.message, record.message)) {
            return false;
        }
        return Checks.areEqual(this.stack, record.stack);
    }
}
