/*
 * Describes one crash file: its path, modification time, size in bytes and full text content.
 * There are two constructors. The direct one checks that content is non-null. The seen1 one, used
 * by deserialization, requires all four elements and throws a missing-field exception otherwise.
 * The nested $serializer reads and writes the elements in the order path, modified_at_unix,
 * size_bytes, content, and none is optional, so serialize writes every field unconditionally.
 * equals and hashCode both cover all four fields.
 */
package com.velrizo.diagnostics.dto;

import app.platform.StructureEncoder;

import runtime.Synthesized;

import intrinsics.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import hashing.HashMixer;

import codec.StructureDecoder;


@Serializable
public final class CrashFile {
    public static final Companion Companion = new Companion();
    public final String path;
    public final long modifiedAtUnix;
    public final long sizeBytes;
    /**
     * Holds the whole file text, so toString, equals and hashCode all work over the full content.
     */
    public final String content;

    public CrashFile(String path, long modifiedAtUnix, long sizeBytes, String content) {
        Checks.checkNotNullParameter("content", content);
        this.path = path;
        this.modifiedAtUnix = modifiedAtUnix;
        this.sizeBytes = sizeBytes;
        this.content = content;
    }

    @Override
    public String toString() {
        return "CrashFile(path=" + this.path + ", modifiedAtUnix=" + this.modifiedAtUnix + ", sizeBytes=" + this.sizeBytes + ", content=" + this.content + ")";
    }

    @Override
    public int hashCode() {
        // Starts from path's hash times 31, mixes in modifiedAtUnix and then sizeBytes through
        // HashMixer.mixLong with factor 31, and adds content's hash last. Both path and content
        // are dereferenced here, so both must be non-null.
        return this.content.hashCode() + HashMixer.mixLong(HashMixer.mixLong(this.path.hashCode() * 31, 31, this.modifiedAtUnix), 31, this.sizeBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashFile)) {
            return false;
        }
        CrashFile crashFile = (CrashFile) other;
        // Checks the same four fields that hashCode uses, comparing the two longs as primitives.
        return Checks.areEqual(this.path, crashFile.path) && this.modifiedAtUnix == crashFile.modifiedAtUnix && this.sizeBytes == crashFile.sizeBytes && Checks.areEqual(this.content, crashFile.content);
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are added with optional = false, which is why the seen1
            // constructor tests the full mask 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.CrashFile", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("modified_at_unix", false);
            pluginGeneratedSerialDescriptor.addElement("size_bytes", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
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
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // Plain, non-nullable serializers are used at every index because no element is
            // optional or nullable.
            return new KSerializer[]{stringCodec, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringCodec};
        }

        @Override
        public CrashFile deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            boolean decoding = true;
            int seen = 0;
            // The zero placeholders only survive into an object if their bit is set; otherwise the
            // constructor throws.
            long modifiedAtUnix = 0;
            long sizeBytes = 0;
            String path = null;
            String content = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The value -1 signals the end of the structure; indices 0..3 follow descriptor
                // order.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    path = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    modifiedAtUnix = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    sizeBytes = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 means the input and the descriptor disagree.
                        throw new UnknownFieldException(index);
                    }
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input missing size_bytes gives seen = 1|2|8 = 11. Then 11 & 15 = 11, not
            // 15, so construction fails naming size_bytes.
            return new CrashFile(seen, path, modifiedAtUnix, sizeBytes, content);
        }

        public void serialize(Encoder encoder, CrashFile value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // There are no shouldEncodeDefaults checks because every element is required, so all
            // four are written in descriptor order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.path);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, value.modifiedAtUnix);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, value.sizeBytes);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.content);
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
            serialize(encoder, (CrashFile) value);
        }
    }

    // Bit n of seen1 is set when element n was present in the input; all four are required.
    public CrashFile(int seen1, String path, long modifiedAtUnix, long sizeBytes, String content) {
        // Example: seen1 = 15 passes. Any value missing one of bits 0 to 3 fails, and the
        // exception lists the absent element names.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only marks that the branch
            // cannot fall through to the assignments.
            throw null;
        }
        this.path = path;
        this.modifiedAtUnix = modifiedAtUnix;
        this.sizeBytes = sizeBytes;
        this.content = content;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
