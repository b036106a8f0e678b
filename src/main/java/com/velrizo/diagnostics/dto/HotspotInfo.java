/*
 * Holds a hotspot status snapshot and converts it to and from a kotlinx.serialization format. The
 * snapshot has an on/off flag, an optional ssid, subnet, client count and last error, and a list
 * of warning strings. $serializer.deserialize records which of the six elements arrived in a bit
 * mask and hands it to the mask constructor, where each missing element falls back to false, null
 * or EmptyList.INSTANCE. serialize skips any element still equal to that same fallback unless the
 * format asks for defaults, so output read back by this serializer compares equal to the value
 * written. Companion.serializer hands out the single $serializer instance that both directions
 * use.
 */
package com.velrizo.diagnostics.dto;

import platform.RecordEncoder;

import annotations.SerializerMarker;

import collections.EmptyList;

import runtime.Checks;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.RecordDecoder;


@Serializable
public final class HotspotInfo {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 5 (preflight_warnings) holds a serializer, and
     * childSerializers, deserialize and serialize all read that same slot, so replacing it changes
     * all three. The null slots belong to elements whose serializers are chosen inline.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final boolean enabled;

    /**
     * Boxed so it can be null, which is the value both for an absent client_count element and for
     * one decoded as an explicit null.
     */
    public final Integer clientCount;

    public final String lastError;

    public final List preflightWarnings;

    public final String ssid;

    public final String subnet;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of presentMask is set when element n was present in the decoded input; absent elements get their defaults.
    public HotspotInfo(int presentMask, boolean enabled, String ssid, String subnet, Integer clientCount, String lastError, List preflightWarnings) {
        // For example, a mask of 3 (elements 0 and 1 seen) keeps the passed enabled and ssid.
        // subnet, clientCount and lastError become null and preflightWarnings becomes
        // EmptyList.INSTANCE, whatever arguments were passed for them.
        this.enabled = (presentMask & 1) == 0 ? false : enabled;
        if ((presentMask & 2) == 0) {
            this.ssid = null;
        } else {
            this.ssid = ssid;
        }
        if ((presentMask & 4) == 0) {
            this.subnet = null;
        } else {
            this.subnet = subnet;
        }
        if ((presentMask & 8) == 0) {
            this.clientCount = null;
        } else {
            this.clientCount = clientCount;
        }
        if ((presentMask & 16) == 0) {
            this.lastError = null;
        } else {
            this.lastError = lastError;
        }
        // The list default is EmptyList.INSTANCE rather than null, the same value serialize
        // compares against when deciding whether to skip this element.
        if ((presentMask & 32) == 0) {
            this.preflightWarnings = EmptyList.INSTANCE;
        } else {
            this.preflightWarnings = preflightWarnings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotspotInfo)) {
            return false;
        }
        HotspotInfo hotspotInfo = (HotspotInfo) obj;
        // Compares all six fields, the same ones hashCode folds, so equal objects hash alike.
        if (this.enabled != hotspotInfo.enabled || !Checks.areEqual(this.ssid, hotspotInfo.ssid) || !Checks.areEqual(this.subnet, hotspotInfo.subnet) || !Checks.areEqual(this.clientCount, hotspotInfo.clientCount) || !Checks.areEqual(this.lastError, hotspotInfo.lastError) || !Checks.areEqual(this.preflightWarnings, hotspotInfo.preflightWarnings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for a null field) to the running value and multiplies
        // by 31. The list's hash is added last with no further multiply.
        int enabledPart = Boolean.hashCode(this.enabled) * 31;
        String ssid = this.ssid;
        int ssidPart = (enabledPart + (ssid == null ? 0 : ssid.hashCode())) * 31;
        String subnet = this.subnet;
        int subnetPart = (ssidPart + (subnet == null ? 0 : subnet.hashCode())) * 31;
        Integer clientCount = this.clientCount;
        int clientCountPart = (subnetPart + (clientCount == null ? 0 : clientCount.hashCode())) * 31;
        String lastError = this.lastError;
        return this.preflightWarnings.hashCode() + ((clientCountPart + (lastError != null ? lastError.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "HotspotInfo(enabled=" + this.enabled + ", ssid=" + this.ssid + ", subnet=" + this.subnet + ", clientCount=" + this.clientCount + ", lastError=" + this.lastError + ", preflightWarnings=" + this.preflightWarnings + ')';
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Built once in this static block; the element count of 6 must match the addElement
            // calls below and the indices 0 to 5 used throughout this serializer.
            PluginGeneratedSerialDescriptor mutableClassDesc = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.HotspotInfo", instance, 6);
            // The true flag marks each element optional, so input may leave any of the six out
            // without a missing-field error and the constructor substitutes its default.
            mutableClassDesc.addElement("enabled", true);
            mutableClassDesc.addElement("ssid", true);
            mutableClassDesc.addElement("subnet", true);
            // Serial names differ from field names: client_count, last_error and
            // preflight_warnings map to clientCount, lastError and preflightWarnings.
            mutableClassDesc.addElement("client_count", true);
            mutableClassDesc.addElement("last_error", true);
            mutableClassDesc.addElement("preflight_warnings", true);
            descriptor = mutableClassDesc;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = HotspotInfo.serializers;
            // Order must match the descriptor. Element 3 (client_count) uses
            // IntSerializer.INSTANCE, the same serializer deserialize and serialize use
            // for it.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), fieldSerializers[5]};
        }

        /**
         * Reads element indices until the decoder reports -1, decoding each element with the
         * serializer matching its index and marking its bit. Elements may arrive in any order.
         */
        @Override
        public final HotspotInfo deserialize(Decoder decoder) {
            int presentMask;
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = getDescriptor();
            RecordDecoder reader = new RecordDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer[] fieldSerializers = HotspotInfo.serializers;
            // Bit n is set once element n has been read. The local initial values are only
            // placeholders, because the constructor ignores any argument whose bit is clear.
            int seen = 0;
            boolean enabled = false;
            String ssid = null;
            String subnet = null;
            Integer clientCount = null;
            String lastError = null;
            List preflightWarnings = null;
            boolean reading = true;
            while (reading) {
                int index = reader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        enabled = reader.decodeBooleanElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        // The current value is passed as the previous one, and the returned value
                        // replaces it, so a repeated ssid keeps the later decode's result.
                        ssid = (String) reader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ssid);
                        break;
                    case 2:
                        seen |= 4;
                        subnet = (String) reader.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, subnet);
                        break;
                    case 3:
                        seen |= 8;
                        clientCount = (Integer) reader.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, clientCount);
                        break;
                    case 4:
                        seen |= 16;
                        lastError = (String) reader.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastError);
                        break;
                    case 5:
                        seen |= 32;
                        preflightWarnings = (List) reader.decodeSerializableElement(serialDescriptor, 5, fieldSerializers[5], preflightWarnings);
                        break;
                    default:
                        // Any other index throws UnknownFieldException carrying that index, so an element
                        // number beyond 5 fails the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            presentMask = seen;
            reader.endStructure(serialDescriptor);
            // Passing seen as the mask turns absent elements into defaults; an ssid decoded as
            // explicit null still sets bit 1 and stores null.
            return new HotspotInfo(presentMask, enabled, ssid, subnet, clientCount, lastError, preflightWarnings);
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
         * Writes each element whose value differs from its decode default, or every element when
         * shouldEncodeDefaults reports true; the check is repeated per element against the same
         * descriptor.
         */
        public final void serialize(Encoder encoder, HotspotInfo hotspotInfo) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", hotspotInfo);
            SerialDescriptor serialDescriptor = getDescriptor();
            RecordEncoder writer = new RecordEncoder(encoder.beginStructure(serialDescriptor));
            Companion companion = HotspotInfo.Companion;
            // Elements still at their default value are skipped unless the format asks for defaults.
            boolean forceEnabled = writer.shouldEncodeDefaults(serialDescriptor);
            boolean enabled = hotspotInfo.enabled;
            // For example, enabled=false with defaults not forced writes nothing for element 0,
            // and decoding that output yields false again through the mask constructor.
            if (forceEnabled || enabled) {
                writer.encodeBooleanElement(serialDescriptor, 0, enabled);
            }
            boolean forceSsid = writer.shouldEncodeDefaults(serialDescriptor);
            String ssid = hotspotInfo.ssid;
            if (forceSsid || ssid != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ssid);
            }
            boolean forceSubnet = writer.shouldEncodeDefaults(serialDescriptor);
            String subnet = hotspotInfo.subnet;
            if (forceSubnet || subnet != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, subnet);
            }
            boolean forceClientCount = writer.shouldEncodeDefaults(serialDescriptor);
            Integer clientCount = hotspotInfo.clientCount;
            if (forceClientCount || clientCount != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, clientCount);
            }
            boolean forceLastError = writer.shouldEncodeDefaults(serialDescriptor);
            String lastError = hotspotInfo.lastError;
            if (forceLastError || lastError != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastError);
            }
            boolean forceWarnings = writer.shouldEncodeDefaults(serialDescriptor);
            List preflightWarnings = hotspotInfo.preflightWarnings;
            // Compared with EmptyList.INSTANCE, the value the constructor assigns to an absent
            // list, so skipping it still decodes to an equal object.
            if (forceWarnings || !Checks.areEqual(preflightWarnings, EmptyList.INSTANCE)) {
                writer.encodeSerializableElement(serialDescriptor, 5, HotspotInfo.serializers[5], preflightWarnings);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HotspotInfo) value);
        }
    }
}
