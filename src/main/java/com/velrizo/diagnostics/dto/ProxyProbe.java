/*
 * Holds one proxy probe result as sixteen fields and converts it to and from a
 * kotlinx.serialization structure. The nested serializer's descriptor fixes element indices 0 to
 * 15. Deserialize reads elements in any order, records each one seen as bit 1 << index in an int
 * mask, and hands the mask with all values to the constructor. The constructor rejects input
 * lacking tag, public_ip or protocol and nulls every optional field whose bit is clear. Serialize
 * always writes the three required strings and writes each optional one when it is non-null or z
 * returns true.
 */
package com.velrizo.diagnostics.dto;

import hashing.StringHash;

import app.platform.CompositeEncoder;

import runtime.Checks;

import lang.GeneratedCode;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import reachability.Reachability;

import decoding.CompositeDecoder;


@Serializable
public final class ProxyProbe {
    /**
     * One slot per element index, 0 to 15, and only slot 11 is filled, with the Reachability
     * serializer. childSerializers, deserialize and serialize all read that slot by index, so
     * moving udpReachable to another element index means moving this entry too.
     */
    public static final KSerializer[] FIELD_SERIALIZERS = {
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        Reachability.Companion.serializer(),
        null,
        null,
        null,
        null,
    };
    /**
     * hashCode calls tag.hashCode() with no null check, so an instance whose tag is null throws
     * NullPointerException from hashCode.
     */
    public final String tag;
    /**
     * Each optional field from here on is null whenever its key was absent on decode, whatever
     * value was passed to the constructor.
     */
    public final Long vpsId;
    public final String vpsName;
    public final String publicIp;
    public final String protocol;
    public final Boolean tcp443Reachable;
    public final Integer tcp443RttMs;
    public final String tcp443Error;
    public final Integer udpPort;
    public final Boolean udpSendOk;
    public final String udpSendError;
    /**
     * equals compares this field by reference with !=, not with Checks.areEqual, so two distinct
     * Reachability instances count as different.
     */
    public final Reachability udpReachable;
    public final Integer udpRttMs;
    public final String udpProbeKind;
    public final Boolean pingReachable;
    public final Integer pingRttMs;

    /**
     * Bit i of seen stands for element index i of the descriptor. For example, input holding tag,
     * public_ip, protocol and udp_port gives seen = 1 | 8 | 16 | 256 = 281. 281 & 25 is 25, so the
     * check passes, udpPort keeps its value and every other optional field becomes null.
     */
    public ProxyProbe(int seen, String tag, Long vpsId, String vpsName, String publicIp, String protocol, Boolean tcp443Reachable, Integer tcp443RttMs, String tcp443Error, Integer udpPort, Boolean udpSendOk, String udpSendError, Reachability udpReachable, Integer udpRttMs, String udpProbeKind, Boolean pingReachable, Integer pingRttMs) {
        // tag, public_ip and protocol (bits 0, 3 and 4) are required
        if (25 != (seen & 25)) {
            // The helper receives the full mask and the required mask 25 so it can report which
            // required elements are missing. With seen = 9, tag and public_ip are present and
            // protocol is the one missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 25, $serializer.INSTANCE.getDescriptor());
            // The helper above throws, and this statement ends the branch so that Java's
            // definite-assignment rules accept the final fields being set only further down.
            throw null;
        }
        // The three required fields need no mask test, because the check above already guarantees
        // their bits are set.
        this.tag = tag;
        // Bit 2 is element 1, vps_id. Testing the bit rather than the argument discards whatever
        // the caller passed for an absent key.
        if ((seen & 2) == 0) {
            this.vpsId = null;
        } else {
            this.vpsId = vpsId;
        }
        if ((seen & 4) == 0) {
            this.vpsName = null;
        } else {
            this.vpsName = vpsName;
        }
        this.publicIp = publicIp;
        this.protocol = protocol;
        // The remaining masks double per element in descriptor order: 32 is tcp443_reachable at
        // index 5, and 32768 is ping_rtt_ms at index 15.
        if ((seen & 32) == 0) {
            this.tcp443Reachable = null;
        } else {
            this.tcp443Reachable = tcp443Reachable;
        }
        if ((seen & 64) == 0) {
            this.tcp443RttMs = null;
        } else {
            this.tcp443RttMs = tcp443RttMs;
        }
        if ((seen & 128) == 0) {
            this.tcp443Error = null;
        } else {
            this.tcp443Error = tcp443Error;
        }
        if ((seen & 256) == 0) {
            this.udpPort = null;
        } else {
            this.udpPort = udpPort;
        }
        if ((seen & 512) == 0) {
            this.udpSendOk = null;
        } else {
            this.udpSendOk = udpSendOk;
        }
        if ((seen & 1024) == 0) {
            this.udpSendError = null;
        } else {
            this.udpSendError = udpSendError;
        }
        if ((seen & 2048) == 0) {
            this.udpReachable = null;
        } else {
            this.udpReachable = udpReachable;
        }
        if ((seen & 4096) == 0) {
            this.udpRttMs = null;
        } else {
            this.udpRttMs = udpRttMs;
        }
        if ((seen & 8192) == 0) {
            this.udpProbeKind = null;
        } else {
            this.udpProbeKind = udpProbeKind;
        }
        if ((seen & 16384) == 0) {
            this.pingReachable = null;
        } else {
            this.pingReachable = pingReachable;
        }
        if ((seen & 32768) == 0) {
            this.pingRttMs = null;
        } else {
            this.pingRttMs = pingRttMs;
        }
    }

    /**
     * Folds all sixteen fields in declaration order into a 31-based polynomial. The running result
     * is multiplied by 31 before each next field, and a null optional field adds 0. The fields and
     * their order match those compared in equals.
     */
    public final int hashCode() {
        // Starts from the tag's hash times 31. For example, tag "a" (hash 97) gives 3007 before
        // vpsId is added.
        int result = this.tag.hashCode() * 31;
        Long vpsId = this.vpsId;
        result = (result + (vpsId == null ? 0 : vpsId.hashCode())) * 31;
        String vpsName = this.vpsName;
        // publicIp and protocol are folded through StringHash.combine with the same 31 step, not
        // with an inline null check.
        result = StringHash.combine(StringHash.combine((result + (vpsName == null ? 0 : vpsName.hashCode())) * 31, 31, this.publicIp), 31, this.protocol);
        Boolean tcp443Reachable = this.tcp443Reachable;
        result = (result + (tcp443Reachable == null ? 0 : tcp443Reachable.hashCode())) * 31;
        Integer tcp443RttMs = this.tcp443RttMs;
        result = (result + (tcp443RttMs == null ? 0 : tcp443RttMs.hashCode())) * 31;
        String tcp443Error = this.tcp443Error;
        result = (result + (tcp443Error == null ? 0 : tcp443Error.hashCode())) * 31;
        Integer udpPort = this.udpPort;
        result = (result + (udpPort == null ? 0 : udpPort.hashCode())) * 31;
        Boolean udpSendOk = this.udpSendOk;
        result = (result + (udpSendOk == null ? 0 : udpSendOk.hashCode())) * 31;
        String udpSendError = this.udpSendError;
        result = (result + (udpSendError == null ? 0 : udpSendError.hashCode())) * 31;
        Reachability udpReachable = this.udpReachable;
        result = (result + (udpReachable == null ? 0 : udpReachable.hashCode())) * 31;
        Integer udpRttMs = this.udpRttMs;
        result = (result + (udpRttMs == null ? 0 : udpRttMs.hashCode())) * 31;
        String udpProbeKind = this.udpProbeKind;
        result = (result + (udpProbeKind == null ? 0 : udpProbeKind.hashCode())) * 31;
        Boolean pingReachable = this.pingReachable;
        result = (result + (pingReachable == null ? 0 : pingReachable.hashCode())) * 31;
        Integer pingRttMs = this.pingRttMs;
        // The last field is added without a trailing multiply, which ends the polynomial.
        return result + (pingRttMs != null ? pingRttMs.hashCode() : 0);
    }

    /**
     * Returns true for the same instance and false for any non-ProxyProbe, including null.
     * Otherwise it compares fields in declaration order and stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyProbe)) {
            return false;
        }
        ProxyProbe proxyProbe = (ProxyProbe) obj;
        // Every field except udpReachable goes through Checks.areEqual, so null optional fields
        // are compared by that helper rather than by calling equals on them.
        if (!Checks.areEqual(this.tag, proxyProbe.tag)) {
            return false;
        }
        if (!Checks.areEqual(this.vpsId, proxyProbe.vpsId)) {
            return false;
        }
        if (!Checks.areEqual(this.vpsName, proxyProbe.vpsName)) {
            return false;
        }
        if (!Checks.areEqual(this.publicIp, proxyProbe.publicIp)) {
            return false;
        }
        if (!Checks.areEqual(this.protocol, proxyProbe.protocol)) {
            return false;
        }
        if (!Checks.areEqual(this.tcp443Reachable, proxyProbe.tcp443Reachable)) {
            return false;
        }
        if (!Checks.areEqual(this.tcp443RttMs, proxyProbe.tcp443RttMs)) {
            return false;
        }
        if (!Checks.areEqual(this.tcp443Error, proxyProbe.tcp443Error)) {
            return false;
        }
        if (!Checks.areEqual(this.udpPort, proxyProbe.udpPort)) {
            return false;
        }
        if (!Checks.areEqual(this.udpSendOk, proxyProbe.udpSendOk)) {
            return false;
        }
        if (!Checks.areEqual(this.udpSendError, proxyProbe.udpSendError)) {
            return false;
        }
        if (this.udpReachable != proxyProbe.udpReachable) {
            return false;
        }
        if (!Checks.areEqual(this.udpRttMs, proxyProbe.udpRttMs)) {
            return false;
        }
        if (!Checks.areEqual(this.udpProbeKind, proxyProbe.udpProbeKind)) {
            return false;
        }
        // Both ping fields must match for the final result to be true.
        return Checks.areEqual(this.pingReachable, proxyProbe.pingReachable) && Checks.areEqual(this.pingRttMs, proxyProbe.pingRttMs);
    }

    /**
     * Prints the Java field names in declaration order, not the snake_case serial names. Null
     * fields appear as the text null through string concatenation.
     */
    public final String toString() {
        return "ProxyProbe(tag=" + this.tag + ", vpsId=" + this.vpsId + ", vpsName=" + this.vpsName + ", publicIp=" + this.publicIp + ", protocol=" + this.protocol + ", tcp443Reachable=" + this.tcp443Reachable + ", tcp443RttMs=" + this.tcp443RttMs + ", tcp443Error=" + this.tcp443Error + ", udpPort=" + this.udpPort + ", udpSendOk=" + this.udpSendOk + ", udpSendError=" + this.udpSendError + ", udpReachable=" + this.udpReachable + ", udpRttMs=" + this.udpRttMs + ", udpProbeKind=" + this.udpProbeKind + ", pingReachable=" + this.pingReachable + ", pingRttMs=" + this.pingRttMs + ")";
    }

    /**
     * One shared instance, built in the static initializer, both reads and writes ProxyProbe
     * against one fixed descriptor.
     */
    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of the addElement calls assigns element indices 0 to 15, and the
            // deserialize switch, the seen bits, childSerializers and the encode calls all depend
            // on it. The second argument marks an element optional, and only tag, public_ip and
            // protocol pass false, matching the required mask 25.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.ProxyProbe", serializer, 16);
            pluginGeneratedSerialDescriptor.addElement("tag", false);
            // Serial names are snake_case and are what appear in the encoded form, while the Java
            // fields use camelCase.
            pluginGeneratedSerialDescriptor.addElement("vps_id", true);
            pluginGeneratedSerialDescriptor.addElement("vps_name", true);
            pluginGeneratedSerialDescriptor.addElement("public_ip", false);
            pluginGeneratedSerialDescriptor.addElement("protocol", false);
            pluginGeneratedSerialDescriptor.addElement("tcp443_reachable", true);
            pluginGeneratedSerialDescriptor.addElement("tcp443_rtt_ms", true);
            pluginGeneratedSerialDescriptor.addElement("tcp443_error", true);
            pluginGeneratedSerialDescriptor.addElement("udp_port", true);
            pluginGeneratedSerialDescriptor.addElement("udp_send_ok", true);
            pluginGeneratedSerialDescriptor.addElement("udp_send_error", true);
            pluginGeneratedSerialDescriptor.addElement("udp_reachable", true);
            pluginGeneratedSerialDescriptor.addElement("udp_rtt_ms", true);
            pluginGeneratedSerialDescriptor.addElement("udp_probe_kind", true);
            pluginGeneratedSerialDescriptor.addElement("ping_reachable", true);
            pluginGeneratedSerialDescriptor.addElement("ping_rtt_ms", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element index in descriptor order. The three required strings
         * use StringSerializer directly, while each optional element's serializer is wrapped with
         * getNullable so a null value can be carried.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = ProxyProbe.FIELD_SERIALIZERS;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer nullableBoolean = BuiltinSerializersKt.getNullable(booleanSerializer);
            // IntSerializer.INSTANCE is the serializer for every Integer field here, in
            // deserialize and in serialize, so all three places must change together.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Slot 11 wraps FIELD_SERIALIZERS[11], the same Reachability serializer that
            // deserialize and serialize use.
            return new KSerializer[]{stringSerializer, nullableLong, nullableString, stringSerializer, stringSerializer, nullableBoolean, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(fieldSerializers[11]), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        /**
         * Reads elements until decodeElementIndex returns -1, keeping each value in a local and
         * setting its bit in seen, then closes the structure and lets the constructor apply the
         * required-field check. Elements may arrive in any order. A repeated element overwrites
         * the earlier value, and its bit is simply set again.
         */
        @Override
        public ProxyProbe deserialize(Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            // All element reads go through this CompositeDecoder wrapper around the structure
            // decoder returned by beginStructure.
            CompositeDecoder compositeDecoder = new CompositeDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer[] fieldSerializers = ProxyProbe.FIELD_SERIALIZERS;
            // Every local starts null, so an element never seen passes null to the constructor,
            // which then ignores it because its bit is clear.
            String udpSendError = null;
            Long vpsId = null;
            String udpProbeKind = null;
            String tag = null;
            String publicIp = null;
            Boolean tcp443Reachable = null;
            Integer tcp443RttMs = null;
            String protocol = null;
            Integer udpPort = null;
            Boolean udpSendOk = null;
            String tcp443Error = null;
            Reachability udpReachable = null;
            Integer udpRttMs = null;
            String vpsName = null;
            Boolean pingReachable = null;
            Integer pingRttMs = null;
            boolean reading = true;
            // Accumulates one bit per element index read, and the constructor checks it against
            // the required mask.
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the end-of-structure signal from decodeElementIndex, and it stops the
                    // loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // For tag the bit is set before decoding, while the other cases set it
                        // after. Either way, a throwing decode leaves the method without
                        // constructing anything.
                        seen |= 1;
                        // Required strings are decoded with decodeStringElement, which has no null
                        // form, unlike the optional elements below.
                        tag = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        // The current local is passed as the previous value, so a repeated vps_id
                        // reaches the decoder together with the value read before.
                        vpsId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, vpsId);
                        seen |= 2;
                        break;
                    case 2:
                        vpsName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vpsName);
                        seen |= 4;
                        break;
                    case 3:
                        publicIp = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        protocol = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        tcp443Reachable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, tcp443Reachable);
                        seen |= 32;
                        break;
                    case 6:
                        tcp443RttMs = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, tcp443RttMs);
                        seen |= 64;
                        break;
                    case 7:
                        tcp443Error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, tcp443Error);
                        seen |= 128;
                        break;
                    case 8:
                        udpPort = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, udpPort);
                        seen |= 256;
                        break;
                    case 9:
                        udpSendOk = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, udpSendOk);
                        seen |= 512;
                        break;
                    case 10:
                        udpSendError = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, udpSendError);
                        seen |= 1024;
                        break;
                    case 11:
                        // Element 11 uses FIELD_SERIALIZERS[11] for the Reachability value and
                        // casts the result to Reachability.
                        udpReachable = (Reachability) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, fieldSerializers[11], udpReachable);
                        seen |= 2048;
                        break;
                    case 12:
                        udpRttMs = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, udpRttMs);
                        seen |= 4096;
                        break;
                    case 13:
                        udpProbeKind = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, udpProbeKind);
                        seen |= 8192;
                        break;
                    case 14:
                        pingReachable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, pingReachable);
                        seen |= 16384;
                        break;
                    case 15:
                        pingRttMs = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, pingRttMs);
                        seen |= 32768;
                        break;
                    // Any index other than -1 and 0 to 15 is rejected with UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after -1 ends the loop and before the instance is built, so a
            // missing required field is reported after the structure has been closed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ProxyProbe(seen, tag, vpsId, vpsName, publicIp, protocol, tcp443Reachable, tcp443RttMs, tcp443Error, udpPort, udpSendOk, udpSendError, udpReachable, udpRttMs, udpProbeKind, pingReachable, pingRttMs);
        }

        /**
         * Returns the same descriptor instance that the static initializer built once and that
         * serialize and deserialize share.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order 0 to 15. The three required strings are always written,
         * and each optional element is written when z returns true for the descriptor or the field
         * is non-null. Because decode treats an absent optional element as null, a null field that
         * is skipped still decodes back to null.
         */
        public void serialize(Encoder encoder, ProxyProbe proxyProbe) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", proxyProbe);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
            compositeEncoder.encodeStringElement(serialDescriptor, 0, proxyProbe.tag);
            // For example, with z false and vpsId null, element 1 is omitted entirely; with vpsId
            // 7 it is written as a nullable Long.
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.vpsId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, proxyProbe.vpsId);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.vpsName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, proxyProbe.vpsName);
            }
            // public_ip and protocol are written unconditionally, like tag, because the descriptor
            // marks them required.
            compositeEncoder.encodeStringElement(serialDescriptor, 3, proxyProbe.publicIp);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, proxyProbe.protocol);
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.tcp443Reachable != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, proxyProbe.tcp443Reachable);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.tcp443RttMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, proxyProbe.tcp443RttMs);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.tcp443Error != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, proxyProbe.tcp443Error);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpPort != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, proxyProbe.udpPort);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpSendOk != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, proxyProbe.udpSendOk);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpSendError != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, proxyProbe.udpSendError);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpReachable != null) {
                // Element 11 is encoded with FIELD_SERIALIZERS[11], matching childSerializers and
                // deserialize.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ProxyProbe.FIELD_SERIALIZERS[11], proxyProbe.udpReachable);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpRttMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, proxyProbe.udpRttMs);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.udpProbeKind != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, proxyProbe.udpProbeKind);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.pingReachable != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, proxyProbe.pingReachable);
            }
            if (compositeEncoder.z(serialDescriptor) || proxyProbe.pingRttMs != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, proxyProbe.pingRttMs);
            }
            // Closes the structure opened by beginStructure after the last optional element.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * ProxyProbe has no type parameters, so this returns the shared empty serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts to ProxyProbe and delegates, so any other argument type
         * fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProxyProbe) obj);
        }

        /**
         * Private, so the INSTANCE created in the static initializer is the only instance.
         */
        private $serializer() {
        }
    }

    /**
     * serializer() returns the same singleton $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The single Companion instance through which callers obtain the ProxyProbe serializer.
     */
    public static final Companion Companion = new Companion();
}
