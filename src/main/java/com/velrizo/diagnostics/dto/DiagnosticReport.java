/*
 * Holds one diagnostic report and converts it to and from kotlinx.serialization formats. The
 * report has three required header values and several optional parts: a user description, nullable
 * nested info objects, a list of LogLine entries and a list of DiagnosticHint entries. Code that
 * builds a report directly uses the ten-argument constructor. Decoding goes through
 * $serializer.deserialize, which tracks each element it reads as a bit in a mask and passes that
 * mask to the mask constructor. That constructor enforces the required elements and puts null or
 * an empty list in place of each absent optional one, and serialize omits those defaults again
 * unless the format asks for them. The twelve element indexes link the descriptor, the mask bits,
 * the switch cases and $childSerializers.
 */
package com.velrizo.diagnostics.dto;

import format.TextFormat;

import hashing.HashCodes;

import java.util.List;

import kotlin.collections.EmptyList;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import meta.GeneratedMarker;

import runtime.Checks;


@Serializable
public final class DiagnosticReport {
    public final String triggerReason;
    public final String userDescription;
    public final String appVersion;
    public final long collectedAtUnix;
    public final SystemInfo system;
    public final NetworkInfo network;
    public final TunnelInfo tunnel;
    public final RalsaVoInfo ralsavo;
    public final HotspotInfo hotspot;
    public final List appLogs;
    public final CrashInfo crash;
    public final List hints;
    /**
     * Indexed like the descriptor. Only the two list elements, app_logs at 9 and hints at 11, keep
     * an ArrayListSerializer here; childSerializers fills the null slots with built-in or nested
     * serializers.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(LogLine.$serializer.INSTANCE), null, new ArrayListSerializer(DiagnosticHint.$serializer.INSTANCE)};
    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

    /**
     * The required mask 13 is bits 1, 4 and 8. Example: input holding trigger_reason, app_version,
     * collected_at_unix and hints gives seen 0x80D. 0x80D & 13 is 13, so the check passes;
     * userDescription and the six nullable objects become null, appLogs becomes empty, and hints
     * is kept. Without collected_at_unix, seen is 0x805, and 0x805 & 13 is 5, so the constructor
     * throws.
     */
    public DiagnosticReport(int seen, String triggerReason, String userDescription, String appVersion, long collectedAtUnix, SystemInfo system, NetworkInfo network, TunnelInfo tunnel, RalsaVoInfo ralsavo, HotspotInfo hotspot, List appLogs, CrashInfo crash, List hints) {
        // Each set bit in seen marks a field present in the input; triggerReason, appVersion and collectedAtUnix are required
        if(13 != (seen & 13)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 13, $serializer.INSTANCE.getDescriptor());
            // This path ends after the missing-field helper, so the final fields below need no
            // assignment on it.
            throw null;
        }
        this.triggerReason = triggerReason;
        // Bits follow element indexes: 2 userDescription, 16 system, 0x20 network, 0x40 tunnel,
        // 0x80 ralsavo, 0x100 hotspot, 0x200 appLogs, 0x400 crash, 0x800 hints. Each absent
        // nullable element becomes null.
        if((seen & 2) == 0) {
            this.userDescription = null;
        }
        else {
            this.userDescription = userDescription;
        }
        this.appVersion = appVersion;
        this.collectedAtUnix = collectedAtUnix;
        if((seen & 16) == 0) {
            this.system = null;
        }
        else {
            this.system = system;
        }
        if((seen & 0x20) == 0) {
            this.network = null;
        }
        else {
            this.network = network;
        }
        if((seen & 0x40) == 0) {
            this.tunnel = null;
        }
        else {
            this.tunnel = tunnel;
        }
        if((seen & 0x80) == 0) {
            this.ralsavo = null;
        }
        else {
            this.ralsavo = ralsavo;
        }
        if((seen & 0x100) == 0) {
            this.hotspot = null;
        }
        else {
            this.hotspot = hotspot;
        }
        // Only an absent list gets EmptyList.INSTANCE; a present list, even an empty one, is kept
        // as decoded, and the same holds for hints.
        this.appLogs = (seen & 0x200) == 0 ? EmptyList.INSTANCE : appLogs;
        if((seen & 0x400) == 0) {
            this.crash = null;
        }
        else {
            this.crash = crash;
        }
        this.hints = (seen & 0x800) == 0 ? EmptyList.INSTANCE : hints;
    }

    /**
     * Builds a report in code rather than from input. Only appVersion is checked for null, and the
     * other arguments, appLogs included, are stored as given. There is no parameter for hotspot or
     * hints, so a report built this way always has hotspot null and hints empty, and serialize
     * leaves both out unless the format encodes defaults.
     */
    public DiagnosticReport(String triggerReason, String userDescription, String appVersion, long collectedAtUnix, SystemInfo system, NetworkInfo network, TunnelInfo tunnel, RalsaVoInfo ralsavo, List appLogs, CrashInfo crash) {
        Checks.checkNotNullParameter("appVersion", appVersion);
        this.triggerReason = triggerReason;
        this.userDescription = userDescription;
        this.appVersion = appVersion;
        this.collectedAtUnix = collectedAtUnix;
        this.system = system;
        this.network = network;
        this.tunnel = tunnel;
        this.ralsavo = ralsavo;
        this.hotspot = null;
        this.appLogs = appLogs;
        this.crash = crash;
        this.hints = EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields that equals compares, in declaration order, with
        // multiplier 31 (0x1F). A null nullable field adds 0. collectedAtUnix goes through
        // HashCodes.combineLong, appVersion through TextFormat.combineString, and appLogs through
        // TextFormat.combineList.
        int v = HashCodes.combineLong(TextFormat.combineString((this.triggerReason.hashCode() * 0x1F + (this.userDescription == null ? 0 : this.userDescription.hashCode())) * 0x1F, 0x1F, this.appVersion), 0x1F, this.collectedAtUnix);
        int v1 = ((v + (this.system == null ? 0 : this.system.hashCode())) * 0x1F + (this.network == null ? 0 : this.network.hashCode())) * 0x1F + (this.tunnel == null ? 0 : this.tunnel.hashCode());
        return (((TextFormat.combineList(this.appLogs, ((v1 * 0x1F + (this.ralsavo == null ? 0 : this.ralsavo.hashCode())) * 0x1F + (this.hotspot == null ? 0 : this.hotspot.hashCode())) * 0x1F, 0x1F) + (this.crash == null ? 0 : this.crash.hashCode())) * 0x1F) + this.hints.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DiagnosticReport)) {
            return false;
        }
        // Checks the fields in declaration order and returns false at the first difference.
        // collectedAtUnix is compared as a primitive and every other field through
        // Checks.areEqual.
        if(!Checks.areEqual(this.triggerReason, ((DiagnosticReport)other).triggerReason)) {
            return false;
        }
        if(!Checks.areEqual(this.userDescription, ((DiagnosticReport)other).userDescription)) {
            return false;
        }
        if(!Checks.areEqual(this.appVersion, ((DiagnosticReport)other).appVersion)) {
            return false;
        }
        if(this.collectedAtUnix != ((DiagnosticReport)other).collectedAtUnix) {
            return false;
        }
        if(!Checks.areEqual(this.system, ((DiagnosticReport)other).system)) {
            return false;
        }
        if(!Checks.areEqual(this.network, ((DiagnosticReport)other).network)) {
            return false;
        }
        if(!Checks.areEqual(this.tunnel, ((DiagnosticReport)other).tunnel)) {
            return false;
        }
        if(!Checks.areEqual(this.ralsavo, ((DiagnosticReport)other).ralsavo)) {
            return false;
        }
        if(!Checks.areEqual(this.hotspot, ((DiagnosticReport)other).hotspot)) {
            return false;
        }
        if(!Checks.areEqual(this.appLogs, ((DiagnosticReport)other).appLogs)) {
            return false;
        }
        if(!Checks.areEqual(this.crash, ((DiagnosticReport)other).crash)) {
            return false;
        }
        if(!Checks.areEqual(this.hints, ((DiagnosticReport)other).hints)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields under their Java names, not the snake_case serial names; a null
        // part prints as null.
        StringBuilder sb = new StringBuilder("DiagnosticReport(triggerReason=");
        sb.append(this.triggerReason);
        sb.append(", userDescription=");
        sb.append(this.userDescription);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", collectedAtUnix=");
        sb.append(this.collectedAtUnix);
        sb.append(", system=");
        sb.append(this.system);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", tunnel=");
        sb.append(this.tunnel);
        sb.append(", ralsavo=");
        sb.append(this.ralsavo);
        sb.append(", hotspot=");
        sb.append(this.hotspot);
        sb.append(", appLogs=");
        sb.append(this.appLogs);
        sb.append(", crash=");
        sb.append(this.crash);
        sb.append(", hints=");
        sb.append(this.hints);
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
            // Lists the twelve elements in index order. The keys are snake_case, so renaming a
            // Java field leaves the wire format as it is, but editing a string here stops it
            // matching input written with the old key. The false flags make trigger_reason,
            // app_version and collected_at_unix required, which matches mask 13.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.DiagnosticReport", serializer, 12);
            serialDescriptor.addElement("trigger_reason", false);
            serialDescriptor.addElement("user_description", true);
            serialDescriptor.addElement("app_version", false);
            serialDescriptor.addElement("collected_at_unix", false);
            serialDescriptor.addElement("system", true);
            serialDescriptor.addElement("network", true);
            serialDescriptor.addElement("tunnel", true);
            serialDescriptor.addElement("ralsavo", true);
            serialDescriptor.addElement("hotspot", true);
            serialDescriptor.addElement("app_logs", true);
            serialDescriptor.addElement("crash", true);
            serialDescriptor.addElement("hints", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the serializers in element order. Plain String and Long serializers cover
            // the required values, getNullable wrappers cover user_description and the six
            // nullable objects, and the stored list serializers fill slots 9 and 11.
            KSerializer[] childSerializers = DiagnosticReport.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SystemInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(NetworkInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TunnelInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(RalsaVoInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(HotspotInfo.$serializer.INSTANCE), childSerializers[9], BuiltinSerializersKt.getNullable(CrashInfo.$serializer.INSTANCE), childSerializers[11]};
        }

        @Override
        public final DiagnosticReport deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = DiagnosticReport.$childSerializers;
            // These locals start at null or 0L, but the mask decides what counts as present. A
            // collectedAtUnix that stays at 0L because its element never came is still rejected by
            // the constructor.
            List hints = null;
            CrashInfo crash = null;
            HotspotInfo hotspot = null;
            String triggerReason = null;
            String userDescription = null;
            String appVersion = null;
            List appLogs = null;
            SystemInfo system = null;
            long collectedAtUnix = 0L;
            int seen = 0;
            NetworkInfo network = null;
            TunnelInfo tunnel = null;
            RalsaVoInfo ralsavo = null;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // decodeElementIndex yields -1 once the structure is done. Cases 0 to 11 follow
                // the descriptor order, and any other index throws UnknownFieldException in
                // default.
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        triggerReason = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        // The nullable path accepts an explicit null in the input. It still sets
                        // bit 2, which gives the same null as an absent element.
                        userDescription = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userDescription);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        collectedAtUnix = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        system = (SystemInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, SystemInfo.$serializer.INSTANCE, system);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        network = (NetworkInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, NetworkInfo.$serializer.INSTANCE, network);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        tunnel = (TunnelInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, TunnelInfo.$serializer.INSTANCE, tunnel);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        ralsavo = (RalsaVoInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, RalsaVoInfo.$serializer.INSTANCE, ralsavo);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        hotspot = (HotspotInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, HotspotInfo.$serializer.INSTANCE, hotspot);
                        seen |= 0x100;
                        break;
                    }
                    case 9: {
                        // The two list elements use the non-nullable list serializers. The
                        // previous value is passed, so a decoder that meets the element again can
                        // merge or replace it.
                        appLogs = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, childSerializers[9], appLogs);
                        seen |= 0x200;
                        break;
                    }
                    case 10: {
                        crash = (CrashInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, CrashInfo.$serializer.INSTANCE, crash);
                        seen |= 0x400;
                        break;
                    }
                    case 11: {
                        hints = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 11, childSerializers[11], hints);
                        seen |= 0x800;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor, not this loop, rejects missing required elements and applies the
            // defaults for absent optional ones.
            return new DiagnosticReport(seen, triggerReason, userDescription, appVersion, collectedAtUnix, system, network, tunnel, ralsavo, hotspot, appLogs, crash, hints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DiagnosticReport.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, DiagnosticReport value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The required elements 0, 2 and 3 are always written, in index order, among the
            // optional ones.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.triggerReason);
            // Each optional element is written when shouldEncodeElementDefault reports true for this descriptor or the
            // value differs from its default, which is null or the empty list. Otherwise it is
            // omitted, and decoding restores that same default, so omission loses nothing.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.userDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.userDescription);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.appVersion);
            compositeEncoder.encodeLongElement(serialDescriptor, 3, value.collectedAtUnix);
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.system != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, SystemInfo.$serializer.INSTANCE, value.system);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.network != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, NetworkInfo.$serializer.INSTANCE, value.network);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.tunnel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, TunnelInfo.$serializer.INSTANCE, value.tunnel);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.ralsavo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, RalsaVoInfo.$serializer.INSTANCE, value.ralsavo);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.hotspot != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, HotspotInfo.$serializer.INSTANCE, value.hotspot);
            }
            // The list elements are compared against EmptyList.INSTANCE instead of null, because
            // their absent default is an empty list.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Checks.areEqual(value.appLogs, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, DiagnosticReport.$childSerializers[9], value.appLogs);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.crash != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, CrashInfo.$serializer.INSTANCE, value.crash);
            }
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || !Checks.areEqual(value.hints, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 11, DiagnosticReport.$childSerializers[11], value.hints);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a DiagnosticReport
            // fails the cast with ClassCastException.
            serialize(encoder, (DiagnosticReport)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the empty serializer array.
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
