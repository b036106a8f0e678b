/*
 * Carries status fields for a process (whether its binary is present, whether it runs, its pid,
 * restart count, last exit code and time, stderr and stdout tails, a config snapshot, a
 * ClashApiProbe and a list of ProxyProbe results) and converts them to and from
 * kotlinx.serialization formats under snake_case element names. The nested $serializer reads
 * elements in any order into locals and records each one it saw as a bit in a mask. It then hands
 * that mask to the masked constructor, which fills every missing field with its default.
 * Serializing walks the same eleven indices and leaves out a field that still holds its default
 * unless the format asks for defaults.
 */
package com.velrizo.diagnostics.dto;

import booleans.BoolHasher;

import numbers.IntHasher;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z3.c0_2;

/**
 * sing-box core visibility.
 */
@Serializable
public final class RalsaVoInfo {
    /**
     * Static entry point, so callers reach the serializer as RalsaVoInfo.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, and only slot 10 is filled, with a list serializer for
     * ProxyProbe. The other slots stay null because childSerializers, deserialize and serialize
     * use built-in serializers for those indices directly. Both the decode and encode paths read
     * slot 10 from here, so moving the list element means changing this index too.
     */
    public static final KSerializer[] SERIALIZERS = {
            null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(ProxyProbe.$serializer.INSTANCE)};
    /**
     * Defaults for an absent element are false for the two booleans, 0 for restartCount, null for
     * the boxed and other reference fields, and EmptyList.INSTANCE for proxyProbes.
     */
    public final boolean binaryPresent;
    public final boolean running;
    /**
     * Boxed so that null can stand for no pid; both the decoder and the encoder treat null as this
     * element's default.
     */
    public final Integer pid;
    public final int restartCount;
    public final Integer lastExitCode;
    public final Long lastExitAtUnix;
    public final String stderrTail;
    public final String stdoutTail;
    public final String configSnapshotJson;
    public final ClashApiProbe clashApi;
    /**
     * Raw List of ProxyProbe entries. An absent element becomes EmptyList.INSTANCE rather than
     * null, which matters because hashCode calls proxyProbes.hashCode() with no null check.
     */
    public final List proxyProbes;

    /**
     * Used by deserialize. Bit 1 << i of mask says element i was read, so its argument is kept; a
     * clear bit discards the argument and stores the default. Example: input holding only
     * running=true and pid=42 gives mask 2 | 4 = 6, so running is true and pid is 42, while
     * binaryPresent is false, restartCount is 0 and proxyProbes is the empty list. Bits above
     * 0x400 are ignored.
     */
    public RalsaVoInfo(int mask, boolean binaryPresent, boolean running, Integer pid,
                       int restartCount, Integer lastExitCode, Long lastExitAtUnix,
                       String stderrTail, String stdoutTail, String configSnapshotJson,
                       ClashApiProbe clashApi, List proxyProbes) {
        if ((mask & 1) == 0) this.binaryPresent = false; else this.binaryPresent = binaryPresent;
        if ((mask & 2) == 0) this.running = false; else this.running = running;
        if ((mask & 4) == 0) this.pid = null; else this.pid = pid;
        if ((mask & 8) == 0) this.restartCount = 0; else this.restartCount = restartCount;
        if ((mask & 0x10) == 0) this.lastExitCode = null; else this.lastExitCode = lastExitCode;
        if ((mask & 0x20) == 0) this.lastExitAtUnix = null; else this.lastExitAtUnix = lastExitAtUnix;
        if ((mask & 0x40) == 0) this.stderrTail = null; else this.stderrTail = stderrTail;
        if ((mask & 0x80) == 0) this.stdoutTail = null; else this.stdoutTail = stdoutTail;
        if ((mask & 0x100) == 0) this.configSnapshotJson = null; else this.configSnapshotJson = configSnapshotJson;
        if ((mask & 0x200) == 0) this.clashApi = null; else this.clashApi = clashApi;
        if ((mask & 0x400) == 0) this.proxyProbes = EmptyList.INSTANCE; else this.proxyProbes = proxyProbes;
    }

    /**
     * Feeds every field that equals compares, in the same order, through a 31-based chain, with
     * the booleans and restartCount passed to the BoolHasher and IntHasher helpers. Null boxed or
     * reference fields add 0, and proxyProbes is added last.
     */
    @Override
    public int hashCode() {
        int h = BoolHasher.combine(Boolean.hashCode(this.binaryPresent) * 31, 31, this.running);
        int h2 = (h + (pid == null ? 0 : pid.hashCode())) * 31;
        int h3 = IntHasher.combine(restartCount, h2, 31);
        int h4 = (h3 + (lastExitCode == null ? 0 : lastExitCode.hashCode())) * 31;
        int h5 = (h4 + (lastExitAtUnix == null ? 0 : lastExitAtUnix.hashCode())) * 31;
        int h6 = (h5 + (stderrTail == null ? 0 : stderrTail.hashCode())) * 31;
        int h7 = (h6 + (stdoutTail == null ? 0 : stdoutTail.hashCode())) * 31;
        int h8 = (h7 + (configSnapshotJson == null ? 0 : configSnapshotJson.hashCode())) * 31;
        int h9 = (h8 + (clashApi == null ? 0 : clashApi.hashCode())) * 31;
        return proxyProbes.hashCode() + h9;
    }

    /**
     * Convenience constructor that sets binaryPresent to true. Decoding differs here: input with
     * no binary_present element yields false. All other fields take the same defaults the masked
     * constructor uses.
     */
    public RalsaVoInfo(boolean running, Integer pid) {
        List proxyProbes = EmptyList.INSTANCE;
        this.binaryPresent = true;
        this.running = running;
        this.pid = pid;
        this.restartCount = 0;
        this.lastExitCode = null;
        this.lastExitAtUnix = null;
        this.stderrTail = null;
        this.stdoutTail = null;
        this.configSnapshotJson = null;
        this.clashApi = null;
        this.proxyProbes = proxyProbes;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Intrinsics.areEqual
     * gives null-safe equality, so two null pids match but null against a value does not.
     * proxyProbes is compared with List.equals, so the order of the probes matters.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalsaVoInfo)) {
            return false;
        }
        RalsaVoInfo ralsaVoInfo = (RalsaVoInfo) obj;
        if (this.binaryPresent != ralsaVoInfo.binaryPresent) {
            equal = false;
        } else if (this.running != ralsaVoInfo.running) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.pid, ralsaVoInfo.pid)) {
            equal = false;
        } else if (this.restartCount != ralsaVoInfo.restartCount) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.lastExitCode, ralsaVoInfo.lastExitCode)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.lastExitAtUnix, ralsaVoInfo.lastExitAtUnix)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.stderrTail, ralsaVoInfo.stderrTail)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.stdoutTail, ralsaVoInfo.stdoutTail)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.configSnapshotJson, ralsaVoInfo.configSnapshotJson)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.clashApi, ralsaVoInfo.clashApi)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.proxyProbes, ralsaVoInfo.proxyProbes)) {
            equal = false;
        }
        return equal;
    }

    /**
     * Prints all eleven fields, including the full stderr, stdout and config snapshot strings with
     * no truncation.
     */
    @Override
    public String toString() {
        return "RalsaVoInfo(binaryPresent=" + this.binaryPresent + ", running=" + this.running + ", pid=" + this.pid + ", restartCount=" + this.restartCount + ", lastExitCode=" + this.lastExitCode + ", lastExitAtUnix=" + this.lastExitAtUnix + ", stderrTail=" + this.stderrTail + ", stdoutTail=" + this.stdoutTail + ", configSnapshotJson=" + this.configSnapshotJson + ", clashApi=" + this.clashApi + ", proxyProbes=" + this.proxyProbes + ")";
    }

    // kotlinx.serialization.GeneratedSerializer
    @P2.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared serializer; the private constructor keeps callers on this instance.
         */
        public static final $serializer INSTANCE;
        /**
         * Lists the eleven elements under their snake_case names. Each is added with optional set
         * to true, so a decoder accepts input that leaves out any of them.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 11 and the order of the addElement calls fix the indices that
            // childSerializers, deserialize and serialize must use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.RalsaVoInfo", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("binary_present", true);
            pluginGeneratedSerialDescriptor.addElement("running", true);
            pluginGeneratedSerialDescriptor.addElement("pid", true);
            pluginGeneratedSerialDescriptor.addElement("restart_count", true);
            pluginGeneratedSerialDescriptor.addElement("last_exit_code", true);
            pluginGeneratedSerialDescriptor.addElement("last_exit_at_unix", true);
            pluginGeneratedSerialDescriptor.addElement("stderr_tail", true);
            pluginGeneratedSerialDescriptor.addElement("stdout_tail", true);
            pluginGeneratedSerialDescriptor.addElement("config_snapshot_json", true);
            pluginGeneratedSerialDescriptor.addElement("clash_api", true);
            pluginGeneratedSerialDescriptor.addElement("proxy_probes", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        /**
         * Returns one serializer per element index. Nullable fields are wrapped with getNullable,
         * and the ProxyProbe list serializer comes from SERIALIZERS[10], so the array lines up
         * with descriptor positions 0 to 10.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = RalsaVoInfo.SERIALIZERS;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer pidSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer lastExitCodeSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer lastExitAtSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer stderrTailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer stdoutTailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer configSnapshotSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer clashApiSerializer = BuiltinSerializersKt.getNullable(ClashApiProbe.$serializer.INSTANCE);
            KSerializer probesSerializer = serializers[10];
            KSerializer[] result = new KSerializer[11];
            result[0] = BooleanSerializer.INSTANCE;
            result[1] = BooleanSerializer.INSTANCE;
            result[2] = pidSerializer;
            result[3] = intSerializer;
            result[4] = lastExitCodeSerializer;
            result[5] = lastExitAtSerializer;
            result[6] = stderrTailSerializer;
            result[7] = stdoutTailSerializer;
            result[8] = configSnapshotSerializer;
            result[9] = clashApiSerializer;
            result[10] = probesSerializer;
            return result;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1. Each
         * value goes into a local, and bit 1 << index is set in mask; an index outside 0 to 10
         * throws UnknownFieldException. Locals for elements never reported keep their starting
         * values, but the masked constructor replaces them with defaults because their bits are
         * clear.
         */
        @Override
        public final RalsaVoInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(d);
            KSerializer[] serializers = RalsaVoInfo.SERIALIZERS;
            String configSnapshotJson = null;
            List proxyProbes = null;
            ClashApiProbe clashApi = null;
            Integer pid = null;
            Integer lastExitCode = null;
            Long lastExitAtUnix = null;
            String stderrTail = null;
            String stdoutTail = null;
            int mask = 0;
            boolean binaryPresent = false;
            boolean running = false;
            int restartCount = 0;
            boolean cont = true;
            while (cont) {
                int index = beginStructure.decodeElementIndex(d);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        binaryPresent = beginStructure.decodeBooleanElement(d, 0);
                        mask |= 1;
                        break;
                    case 1:
                        running = beginStructure.decodeBooleanElement(d, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, the library's hook
                        // for an element that appears more than once.
                        pid = (Integer) beginStructure.decodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, pid);
                        mask |= 4;
                        break;
                    case 3:
                        restartCount = beginStructure.decodeIntElement(d, 3);
                        mask |= 8;
                        break;
                    case 4:
                        lastExitCode = (Integer) beginStructure.decodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, lastExitCode);
                        mask |= 16;
                        break;
                    case 5:
                        lastExitAtUnix = (Long) beginStructure.decodeNullableSerializableElement(d, 5, LongSerializer.INSTANCE, lastExitAtUnix);
                        mask |= 32;
                        break;
                    case 6:
                        stderrTail = (String) beginStructure.decodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, stderrTail);
                        mask |= 64;
                        break;
                    case 7:
                        stdoutTail = (String) beginStructure.decodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, stdoutTail);
                        mask |= 128;
                        break;
                    case 8:
                        configSnapshotJson = (String) beginStructure.decodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, configSnapshotJson);
                        mask |= 256;
                        break;
                    case 9:
                        clashApi = (ClashApiProbe) beginStructure.decodeNullableSerializableElement(d, 9, ClashApiProbe.$serializer.INSTANCE, clashApi);
                        mask |= 512;
                        break;
                    case 10:
                        // Unlike the other reference elements, this one is decoded through a
                        // non-nullable serializer taken from SERIALIZERS[10].
                        proxyProbes = (List) beginStructure.decodeSerializableElement(d, 10, serializers[10], proxyProbes);
                        mask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after the loop has consumed every element and before the object is
            // built.
            beginStructure.endStructure(d);
            return new RalsaVoInfo(mask, binaryPresent, running, pid, restartCount, lastExitCode, lastExitAtUnix, stderrTail, stdoutTail, configSnapshotJson, clashApi, proxyProbes);
        }

        /**
         * Writes each element only when shouldEncodeElementDefault reports that the format wants
         * defaults, or when the value differs from its default: true, non-zero, non-null, or a
         * list other than the empty one. Example: with a format that skips defaults, new
         * RalsaVoInfo(false, null) writes only binary_present=true, since every other field holds
         * its default.
         */
        public final void serialize(Encoder encoder, RalsaVoInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(d);
            Companion companion = RalsaVoInfo.Companion;
            // The question is asked per index, so a format can decide about defaults element by
            // element.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(d, 0);
            boolean binaryPresent = value.binaryPresent;
            if (shouldEncodeElementDefault || binaryPresent) {
                beginStructure.encodeBooleanElement(d, 0, binaryPresent);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(d, 1);
            boolean running = value.running;
            if (shouldEncodeElementDefault2 || running) {
                beginStructure.encodeBooleanElement(d, 1, running);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(d, 2);
            Integer pid = value.pid;
            if (shouldEncodeElementDefault3 || pid != null) {
                beginStructure.encodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, pid);
            }
            boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(d, 3);
            int restartCount = value.restartCount;
            if (shouldEncodeElementDefault4 || restartCount != 0) {
                beginStructure.encodeIntElement(d, 3, restartCount);
            }
            boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(d, 4);
            Integer lastExitCode = value.lastExitCode;
            if (shouldEncodeElementDefault5 || lastExitCode != null) {
                beginStructure.encodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, lastExitCode);
            }
            boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(d, 5);
            Long lastExitAtUnix = value.lastExitAtUnix;
            if (shouldEncodeElementDefault6 || lastExitAtUnix != null) {
                beginStructure.encodeNullableSerializableElement(d, 5, LongSerializer.INSTANCE, lastExitAtUnix);
            }
            boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(d, 6);
            String stderrTail = value.stderrTail;
            if (shouldEncodeElementDefault7 || stderrTail != null) {
                beginStructure.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, stderrTail);
            }
            boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(d, 7);
            String stdoutTail = value.stdoutTail;
            if (shouldEncodeElementDefault8 || stdoutTail != null) {
                beginStructure.encodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, stdoutTail);
            }
            boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(d, 8);
            String configSnapshotJson = value.configSnapshotJson;
            if (shouldEncodeElementDefault9 || configSnapshotJson != null) {
                beginStructure.encodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, configSnapshotJson);
            }
            boolean shouldEncodeElementDefault10 = beginStructure.shouldEncodeElementDefault(d, 9);
            ClashApiProbe clashApi = value.clashApi;
            if (shouldEncodeElementDefault10 || clashApi != null) {
                beginStructure.encodeNullableSerializableElement(d, 9, ClashApiProbe.$serializer.INSTANCE, clashApi);
            }
            boolean shouldEncodeElementDefault11 = beginStructure.shouldEncodeElementDefault(d, 10);
            List proxyProbes = value.proxyProbes;
            // Any empty list counts as the default here, because List.equals treats all empty
            // lists as equal to EmptyList.INSTANCE.
            if (shouldEncodeElementDefault11 || !Intrinsics.areEqual(proxyProbes, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(d, 10, RalsaVoInfo.SERIALIZERS[10], proxyProbes);
            }
            beginStructure.endStructure(d);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        /**
         * Bridge for the untyped interface method; a value that is not a RalsaVoInfo fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RalsaVoInfo) obj);
        }

        private $serializer() {
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Reached through the static Companion field; serializer() always returns
     * $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
