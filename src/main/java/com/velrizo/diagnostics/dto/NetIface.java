/*
 * Describes one network interface and converts it to and from a kotlinx.serialization format. It
 * has a required name plus an optional MAC, IPv4 and IPv6 address lists, MTU, status, link speed,
 * type, gateway and Wi-Fi SSID. deserialize tracks which of the ten elements arrived in a bit
 * mask. The mask constructor throws when name is missing and sets every other absent element to
 * null, or to EmptyList.INSTANCE for the two address lists. serialize always writes name and skips
 * each optional element still at that same default unless the format asks for defaults, so reading
 * its output back gives an equal object.
 */
package com.velrizo.diagnostics.dto;

import util.TextFormat;

import platform.RecordEncoder;

import annotations.SerializerMarker;

import collections.EmptyList;

import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.RecordDecoder;


@Serializable
public final class NetIface {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Slots 2 and 3 hold the list serializers for ipv4 and ipv6, and
     * the other slots are null because those elements pick their serializers inline.
     * childSerializers, deserialize and serialize all read slots 2 and 3 from here.
     */
    public static final KSerializer[] serializers;

    public final List ipv4;

    public final List ipv6;

    public final String ifaceType;

    public final String gateway;

    public final String mac;

    /**
     * Boxed, so null stands for an absent mtu element or one decoded as explicit null.
     */
    public final Integer mtu;

    public final String name;

    /**
     * Carried as Long and read and written with LongSerializer; null when absent.
     */
    public final Long linkSpeedMbps;

    public final String status;

    public final String wifiSsid;

    static {
        StringSerializer stringSerializer;
        // Two separate ArrayListSerializer instances over the same StringSerializer.INSTANCE, one
        // for each address list.
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE), new ArrayListSerializer(stringSerializer), null, null, null, null, null, null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of presentMask is set when element n was present in the decoded input; only "name" (bit 0) is required.
    public NetIface(int presentMask, String name, String mac, List ipv4, List ipv6, Integer mtu, String status, Long linkSpeedMbps, String ifaceType, String gateway, String wifiSsid) {
        // Only bit 0 is checked. A mask of 0, from input lacking name, reaches
        // throwMissingFieldException with required mask 1. A mask of 5 (name and ipv4) passes and
        // leaves ipv6 as EmptyList.INSTANCE and mac, mtu and the rest null.
        if (1 != (presentMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((presentMask & 2) == 0) {
            this.mac = null;
        } else {
            this.mac = mac;
        }
        if ((presentMask & 4) == 0) {
            // An empty-list default rather than null; serialize compares against this same value
            // to decide whether to skip ipv4, and likewise for ipv6 below.
            this.ipv4 = EmptyList.INSTANCE;
        } else {
            this.ipv4 = ipv4;
        }
        if ((presentMask & 8) == 0) {
            this.ipv6 = EmptyList.INSTANCE;
        } else {
            this.ipv6 = ipv6;
        }
        if ((presentMask & 16) == 0) {
            this.mtu = null;
        } else {
            this.mtu = mtu;
        }
        if ((presentMask & 32) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((presentMask & 64) == 0) {
            this.linkSpeedMbps = null;
        } else {
            this.linkSpeedMbps = linkSpeedMbps;
        }
        if ((presentMask & 128) == 0) {
            this.ifaceType = null;
        } else {
            this.ifaceType = ifaceType;
        }
        if ((presentMask & 256) == 0) {
            this.gateway = null;
        } else {
            this.gateway = gateway;
        }
        if ((presentMask & 512) == 0) {
            this.wifiSsid = null;
        } else {
            this.wifiSsid = wifiSsid;
        }
    }

    /**
     * Builds an interface in code with no presence mask and no null checks. mac, gateway and
     * wifiSsid are always null here, and the two ArrayList arguments are stored by reference.
     */
    public NetIface(String name, ArrayList ipv4, ArrayList ipv6, Integer mtu, String status, Long linkSpeedMbps, String ifaceType) {
        this.name = name;
        this.mac = null;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.mtu = mtu;
        this.status = status;
        this.linkSpeedMbps = linkSpeedMbps;
        this.ifaceType = ifaceType;
        this.gateway = null;
        this.wifiSsid = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetIface)) {
            return false;
        }
        NetIface netIface = (NetIface) obj;
        // Compares all ten fields, the same ones hashCode combines, so equal objects hash alike.
        if (!Checks.areEqual(this.name, netIface.name) || !Checks.areEqual(this.mac, netIface.mac) || !Checks.areEqual(this.ipv4, netIface.ipv4) || !Checks.areEqual(this.ipv6, netIface.ipv6) || !Checks.areEqual(this.mtu, netIface.mtu) || !Checks.areEqual(this.status, netIface.status) || !Checks.areEqual(this.linkSpeedMbps, netIface.linkSpeedMbps) || !Checks.areEqual(this.ifaceType, netIface.ifaceType) || !Checks.areEqual(this.gateway, netIface.gateway) || !Checks.areEqual(this.wifiSsid, netIface.wifiSsid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash (0 when null) is added to the running value and multiplied by 31. The
        // two address lists instead go through TextFormat.mixHashList with the running value and
        // 31, and wifiSsid is added last with no further multiply.
        int namePart = this.name.hashCode() * 31;
        String mac = this.mac;
        int macPart = (namePart + (mac == null ? 0 : mac.hashCode())) * 31;
        int ipv4Part = TextFormat.mixHashList(this.ipv4, macPart, 31);
        int ipv6Part = TextFormat.mixHashList(this.ipv6, ipv4Part, 31);
        Integer mtu = this.mtu;
        int mtuPart = (ipv6Part + (mtu == null ? 0 : mtu.hashCode())) * 31;
        String status = this.status;
        int statusPart = (mtuPart + (status == null ? 0 : status.hashCode())) * 31;
        Long linkSpeedMbps = this.linkSpeedMbps;
        int speedPart = (statusPart + (linkSpeedMbps == null ? 0 : linkSpeedMbps.hashCode())) * 31;
        String ifaceType = this.ifaceType;
        int typePart = (speedPart + (ifaceType == null ? 0 : ifaceType.hashCode())) * 31;
        String gateway = this.gateway;
        int gatewayPart = (typePart + (gateway == null ? 0 : gateway.hashCode())) * 31;
        String wifiSsid = this.wifiSsid;
        return gatewayPart + (wifiSsid != null ? wifiSsid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels fields by their field names, such as linkSpeedMbps, not their serial names.
        return "NetIface(name=" + this.name + ", mac=" + this.mac + ", ipv4=" + this.ipv4 + ", ipv6=" + this.ipv6 + ", mtu=" + this.mtu + ", status=" + this.status + ", linkSpeedMbps=" + this.linkSpeedMbps + ", ifaceType=" + this.ifaceType + ", gateway=" + this.gateway + ", wifiSsid=" + this.wifiSsid + ')';
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 10 must match the addElement calls below and the indices 0 to 9
            // used in childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor mutableClassDesc = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.NetIface", instance, 10);
            // Only name is flagged required (false). The nine optional elements match the mask
            // constructor, which checks nothing but bit 0.
            mutableClassDesc.addElement("name", false);
            mutableClassDesc.addElement("mac", true);
            mutableClassDesc.addElement("ipv4", true);
            mutableClassDesc.addElement("ipv6", true);
            mutableClassDesc.addElement("mtu", true);
            mutableClassDesc.addElement("status", true);
            // Serial names link_speed_mbps, iface_type and wifi_ssid map to the fields
            // linkSpeedMbps, ifaceType and wifiSsid.
            mutableClassDesc.addElement("link_speed_mbps", true);
            mutableClassDesc.addElement("iface_type", true);
            mutableClassDesc.addElement("gateway", true);
            mutableClassDesc.addElement("wifi_ssid", true);
            descriptor = mutableClassDesc;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The ipv4 and ipv6 entries come from NetIface.serializers, so the instances reported
            // here are the ones deserialize and serialize use.
            KSerializer[] fieldSerializers = NetIface.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor. Index 4 (mtu) uses IntSerializer.INSTANCE
            // and index 6 (link_speed_mbps) uses LongSerializer, as in deserialize and serialize.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), fieldSerializers[2], fieldSerializers[3], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final NetIface deserialize(Decoder decoder) {
            int updatedMask;
            Checks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = getDescriptor();
            // Reads element indices until the decoder reports -1, decoding each element with its
            // matching serializer. Elements may arrive in any order.
            RecordDecoder reader = new RecordDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer[] fieldSerializers = NetIface.serializers;
            String name = null;
            String mac = null;
            List ipv4 = null;
            List ipv6 = null;
            Integer mtu = null;
            String status = null;
            Long linkSpeedMbps = null;
            String ifaceType = null;
            String gateway = null;
            String wifiSsid = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = reader.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The new mask is computed first but copied into seen only after the
                        // element decodes, so a failing decode never leaves its bit set. Every
                        // index follows this pattern.
                        updatedMask = seen | 1;
                        name = reader.decodeStringElement(serialDescriptor, 0);
                        seen = updatedMask;
                        break;
                    case 1:
                        updatedMask = seen | 2;
                        mac = (String) reader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mac);
                        seen = updatedMask;
                        break;
                    case 2:
                        updatedMask = seen | 4;
                        // The list is decoded with the serializer from slot 2, and the current
                        // ipv4 value is passed as the previous one.
                        ipv4 = (List) reader.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], ipv4);
                        seen = updatedMask;
                        break;
                    case 3:
                        updatedMask = seen | 8;
                        ipv6 = (List) reader.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], ipv6);
                        seen = updatedMask;
                        break;
                    case 4:
                        updatedMask = seen | 16;
                        mtu = (Integer) reader.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, mtu);
                        seen = updatedMask;
                        break;
                    case 5:
                        updatedMask = seen | 32;
                        status = (String) reader.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, status);
                        seen = updatedMask;
                        break;
                    case 6:
                        updatedMask = seen | 64;
                        // Decoded with LongSerializer to match the Long field and the
                        // LongSerializer entry in childSerializers.
                        linkSpeedMbps = (Long) reader.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, linkSpeedMbps);
                        seen = updatedMask;
                        break;
                    case 7:
                        updatedMask = seen | 128;
                        ifaceType = (String) reader.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, ifaceType);
                        seen = updatedMask;
                        break;
                    case 8:
                        updatedMask = seen | 256;
                        gateway = (String) reader.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, gateway);
                        seen = updatedMask;
                        break;
                    case 9:
                        updatedMask = seen | 512;
                        wifiSsid = (String) reader.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, wifiSsid);
                        seen = updatedMask;
                        break;
                    default:
                        // Any index other than -1 and 0-9 throws UnknownFieldException with that index.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(serialDescriptor);
            // seen becomes the presence mask; a missing name surfaces as the constructor's
            // missing-field exception rather than here.
            return new NetIface(seen, name, mac, ipv4, ipv6, mtu, status, linkSpeedMbps, ifaceType, gateway, wifiSsid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, NetIface netIface) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", netIface);
            SerialDescriptor serialDescriptor = getDescriptor();
            RecordEncoder writer = new RecordEncoder(encoder.beginStructure(serialDescriptor));
            // name is written unconditionally because it is the one required element.
            writer.encodeStringElement(serialDescriptor, 0, netIface.name);
            // Optional elements still at their default value are skipped unless the format asks for defaults.
            boolean forceMac = writer.shouldEncodeDefaults(serialDescriptor);
            String mac = netIface.mac;
            if (forceMac || mac != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mac);
            }
            boolean forceIpv4 = writer.shouldEncodeDefaults(serialDescriptor);
            // One EmptyList.INSTANCE reference serves both list checks; an address list equal to
            // it is omitted unless defaults are forced.
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] fieldSerializers = NetIface.serializers;
            List ipv4 = netIface.ipv4;
            if (forceIpv4 || !Checks.areEqual(ipv4, emptyList)) {
                writer.encodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], ipv4);
            }
            boolean forceIpv6 = writer.shouldEncodeDefaults(serialDescriptor);
            List ipv6 = netIface.ipv6;
            if (forceIpv6 || !Checks.areEqual(ipv6, emptyList)) {
                writer.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], ipv6);
            }
            boolean forceMtu = writer.shouldEncodeDefaults(serialDescriptor);
            Integer mtu = netIface.mtu;
            // For example, an mtu of null with defaults not forced writes nothing for element 4,
            // and decoding that output gives null again through the mask constructor.
            if (forceMtu || mtu != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, mtu);
            }
            boolean forceStatus = writer.shouldEncodeDefaults(serialDescriptor);
            String status = netIface.status;
            if (forceStatus || status != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, status);
            }
            boolean forceLinkSpeed = writer.shouldEncodeDefaults(serialDescriptor);
            Long linkSpeedMbps = netIface.linkSpeedMbps;
            if (forceLinkSpeed || linkSpeedMbps != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, linkSpeedMbps);
            }
            boolean forceIfaceType = writer.shouldEncodeDefaults(serialDescriptor);
            String ifaceType = netIface.ifaceType;
            if (forceIfaceType || ifaceType != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, ifaceType);
            }
            boolean forceGateway = writer.shouldEncodeDefaults(serialDescriptor);
            String gateway = netIface.gateway;
            if (forceGateway || gateway != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, gateway);
            }
            boolean forceWifiSsid = writer.shouldEncodeDefaults(serialDescriptor);
            String wifiSsid = netIface.wifiSsid;
            // wifiSsid is the last optional element; once it is handled, endStructure closes the
            // record.
            if (forceWifiSsid || wifiSsid != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, wifiSsid);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts first, so a value of another type fails with ClassCastException before
            // anything is written.
            serialize(encoder, (NetIface) value);
        }
    }
}
