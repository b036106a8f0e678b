/*
 * Groups crash evidence into two lists: panic files as CrashFile entries and exit history as
 * ProcessExit entries. The static serializers array supplies the list serializer for each element
 * index and is read by childSerializers, deserialize and serialize, so its order must stay
 * panic_files then exit_history. Both elements are optional. On decode an absent list becomes
 * EmptyList.INSTANCE, and on encode a list equal to that empty list is omitted unless defaults are
 * encoded, so an empty list goes out as an absent key and comes back empty. The public two-list
 * constructor stores its arguments as given, while the seen1 constructor fills in the defaults.
 */
package com.velrizo.diagnostics.dto;

import app.platform.StructureEncoder;

import collections.EmptyList;

import runtime.Synthesized;

import intrinsics.Checks;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import codec.StructureDecoder;


@Serializable
public final class CrashInfo {
    public static final Companion Companion = new Companion();

    // List serializers for panic_files and exit_history, by element index.
    public static final KSerializer[] serializers = {new ArrayListSerializer(CrashFile.$serializer.INSTANCE),
            new ArrayListSerializer(ProcessExit.$serializer.INSTANCE)};
    /**
     * Declared as a raw List. After deserialization it holds CrashFile entries, or the empty list
     * when panic_files was absent.
     */
    public final List panicFiles;
    public final List exitHistory;

    @Override
    public String toString() {
        return "CrashInfo(panicFiles=" + this.panicFiles + ", exitHistory=" + this.exitHistory + ")";
    }

    @Override
    public int hashCode() {
        // Folds the two lists with multiplier 31. Both are dereferenced, so neither may be null.
        return (this.panicFiles.hashCode() * 31) + this.exitHistory.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashInfo)) {
            return false;
        }
        CrashInfo crashInfo = (CrashInfo) other;
        return Checks.areEqual(this.panicFiles, crashInfo.panicFiles) && Checks.areEqual(this.exitHistory, crashInfo.exitHistory);
    }

    public CrashInfo(List<CrashFile> panicFiles, List<ProcessExit> exitHistory) {
        this.panicFiles = panicFiles;
        this.exitHistory = exitHistory;
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.CrashInfo", INSTANCE, 2);
            // Both elements are optional (true), so the seen1 constructor performs no
            // missing-field check and substitutes defaults instead.
            pluginGeneratedSerialDescriptor.addElement("panic_files", true);
            pluginGeneratedSerialDescriptor.addElement("exit_history", true);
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
            KSerializer[] serializers = CrashInfo.serializers;
            // Returns a fresh array holding the shared list serializers in element order.
            return new KSerializer[]{serializers[0], serializers[1]};
        }

        @Override
        public CrashInfo deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer[] serializers = CrashInfo.serializers;
            boolean decoding = true;
            int seen = 0;
            List panicFiles = null;
            List exitHistory = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The list decoded so far is passed as the previous value, and bit 1 records
                    // that panic_files was present.
                    panicFiles = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], panicFiles);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 means the input and the descriptor disagree.
                        throw new UnknownFieldException(index);
                    }
                    exitHistory = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], exitHistory);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with only exit_history gives seen = 2, so panicFiles becomes the
            // empty list while exitHistory keeps the decoded list.
            return new CrashInfo(seen, panicFiles, exitHistory);
        }

        public void serialize(Encoder encoder, CrashInfo value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            KSerializer[] serializers = CrashInfo.serializers;
            // A list is omitted only when defaults are off and it compares equal to
            // EmptyList.INSTANCE. That is the same value decoding fills in, so the decoded object
            // equals the original.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Checks.areEqual(value.panicFiles, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], value.panicFiles);
            }
            // Same rule for exit_history, using the second shared serializer.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Checks.areEqual(value.exitHistory, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.exitHistory);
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
            serialize(encoder, (CrashInfo) value);
        }
    }

    // Absent lists (bit n of seen1 clear) default to the empty list.
    public CrashInfo(int seen1, List panicFiles, List exitHistory) {
        // One empty-list singleton serves as the default for both fields.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen1 & 1) == 0) {
            this.panicFiles = emptyList;
        } else {
            this.panicFiles = panicFiles;
        }
        if ((seen1 & 2) == 0) {
            this.exitHistory = emptyList;
        } else {
            this.exitHistory = exitHistory;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
