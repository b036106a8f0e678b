/*
 * Holds a network snapshot and converts it to and from a kotlinx.serialization format. The
 * snapshot has lists of interfaces, routes and DNS server strings, plus an optional public address
 * and default MTU. Every element is optional. The nested serializer decodes elements by index and
 * records which ones appeared in a bit mask. The mask-taking constructor then fills absent lists
 * with the shared empty list and absent scalars with null. The static serializers array supplies
 * the list serializers to childSerializers, deserialize and serialize alike, so its slots must
 * stay aligned with the descriptor's element indices.
 */
package com.velrizo.diagnostics.dto;

import text.TextFormat;

import platform.CompositeOutput;

import annotations.Serializer;

import collections.EmptyList;

import intrinsics.Checks;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeInput;


@Serializable
public final class NetworkInfo {
    public static final Companion Companion = new Companion();
    // Serializers for the list elements; the nullable fields use built-in serializers.
    public static final KSerializer[] serializers = {new ArrayListSerializer(NetIface.$serializer.INSTANCE),
            new ArrayListSerializer(NetRoute.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    /**
     * Element 0; never null when built by either constructor, because the decoding path defaults
     * it to the empty list and the public one null-checks it.
     */
    public final List interfaces;
    public final List routes;
    /**
     * Serialized as dns_servers. The serial names of this field and the next two differ from the
     * field names, so both spellings must be kept in mind when renaming.
     */
    public final List dnsServers;
    public final String publicIp;
    public final Integer defaultMtu;

    // Used by the generated serializer; fields whose bit in seen is clear get their defaults.
    public NetworkInfo(int seen, List interfaces, List routes, List dnsServers, String publicIp, Integer defaultMtu) {
        // One shared empty list is the default for all three list fields. The encoder compares
        // against this same instance when deciding whether to omit a list.
        List empty = EmptyList.INSTANCE;
        // With seen = 0, as for an input with no elements, every list is empty and both scalars
        // are null, which is exactly the state the no-argument constructor builds.
        if ((seen & 1) == 0) {
            this.interfaces = empty;
        } else {
            this.interfaces = interfaces;
        }
        if ((seen & 2) == 0) {
            this.routes = empty;
        } else {
            this.routes = routes;
        }
        if ((seen & 4) == 0) {
            this.dnsServers = empty;
        } else {
            this.dnsServers = dnsServers;
        }
        if ((seen & 8) == 0) {
            this.publicIp = null;
        } else {
            this.publicIp = publicIp;
        }
        if ((seen & 16) == 0) {
            this.defaultMtu = null;
        } else {
            this.defaultMtu = defaultMtu;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo networkInfo = (NetworkInfo) other;
        if (!Checks.areEqual(this.interfaces, networkInfo.interfaces)) {
            return false;
        }
        if (!Checks.areEqual(this.routes, networkInfo.routes)) {
            return false;
        }
        if (!Checks.areEqual(this.dnsServers, networkInfo.dnsServers)) {
            return false;
        }
        if (!Checks.areEqual(this.publicIp, networkInfo.publicIp)) {
            return false;
        }
        if (!Checks.areEqual(this.defaultMtu, networkInfo.defaultMtu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in declaration order with multiplier 31, folding the two later lists in
        // through TextFormat.addListHash. interfaces is dereferenced directly, which relies on the
        // non-null list invariant.
        int routesHash = TextFormat.addListHash(this.routes, this.interfaces.hashCode() * 31, 31);
        int dnsHash = TextFormat.addListHash(this.dnsServers, routesHash, 31);
        String publicIp = this.publicIp;
        int ipHash = (dnsHash + (publicIp == null ? 0 : publicIp.hashCode())) * 31;
        Integer defaultMtu = this.defaultMtu;
        return ipHash + (defaultMtu != null ? defaultMtu.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkInfo(interfaces=" + this.interfaces + ", routes=" + this.routes + ", dnsServers=" + this.dnsServers + ", publicIp=" + this.publicIp + ", defaultMtu=" + this.defaultMtu + ")";
    }

    public NetworkInfo() {
        // Produces the same all-default state that decoding an input with no elements yields.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null);
    }

    public NetworkInfo(List interfaces, List routes, List dnsServers, String publicIp, Integer defaultMtu) {
        // Only the three lists are checked for null; publicIp and defaultMtu may be null to mean
        // absent.
        Checks.checkParameterNotNull("interfaces", interfaces);
        Checks.checkParameterNotNull("routes", routes);
        Checks.checkParameterNotNull("dnsServers", dnsServers);
        this.interfaces = interfaces;
        this.routes = routes;
        this.dnsServers = dnsServers;
        this.publicIp = publicIp;
        this.defaultMtu = defaultMtu;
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.NetworkInfo", instance, 5);
            // All five elements are flagged optional, so the mask-taking constructor needs no
            // missing-field check. The snake-case strings here are the serial keys.
            pluginGeneratedSerialDescriptor.addElement("interfaces", true);
            pluginGeneratedSerialDescriptor.addElement("routes", true);
            pluginGeneratedSerialDescriptor.addElement("dns_servers", true);
            pluginGeneratedSerialDescriptor.addElement("public_ip", true);
            pluginGeneratedSerialDescriptor.addElement("default_mtu", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = NetworkInfo.serializers;
            // Slots 3 and 4 of serializers are null, so nullable built-in string and int
            // serializers are built here for those indices instead.
            return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final NetworkInfo deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeInput input = new CompositeInput(decoder.beginStructure(desc));
            KSerializer[] elementSerializers = NetworkInfo.serializers;
            // The locals start as null; the bit mask, not these values, tells the constructor
            // which elements were actually read.
            List interfaces = null;
            List routes = null;
            List dnsServers = null;
            int seen = 0;
            String publicIp = null;
            Integer defaultMtu = null;
            int reading = 1;
            while (reading != 0) {
                // -1 ends reading, and any index above 4 throws UnknownFieldException. If a list element
                // appears twice, it is decoded with the earlier list passed as the previous value.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The current list is passed as the old value in case interfaces appears more
                    // than once.
                    interfaces = (List) input.decodeSerializableElement(desc, 0, elementSerializers[0], interfaces);
                    seen |= 1;
                } else if (index == 1) {
                    routes = (List) input.decodeSerializableElement(desc, 1, elementSerializers[1], routes);
                    seen |= 2;
                } else if (index == 2) {
                    dnsServers = (List) input.decodeSerializableElement(desc, 2, elementSerializers[2], dnsServers);
                    seen |= 4;
                } else if (index == 3) {
                    publicIp = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, publicIp);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    defaultMtu = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, defaultMtu);
                    seen |= 16;
                }
            }
            input.endStructure(desc);
            // For example, an input holding only routes and default_mtu leaves seen = 2 | 16 = 18.
            // interfaces and dnsServers then become the empty list and publicIp null.
            return new NetworkInfo(seen, interfaces, routes, dnsServers, publicIp, defaultMtu);
        }

        public final void serialize(Encoder encoder, NetworkInfo networkInfo) {
            Checks.checkParameterNotNull("encoder", encoder);
            Checks.checkParameterNotNull("value", networkInfo);
            SerialDescriptor desc = getDescriptor();
            CompositeOutput output = new CompositeOutput(encoder.beginStructure(desc));
            Companion companion = NetworkInfo.Companion;
            // The element is written when the format asks for defaults or the list is not equal to
            // the empty list. A list that is skipped decodes back to the same empty default, so
            // equality survives a round trip.
            boolean writeInterfaces = output.shouldEncodeElementDefault(desc);
            List empty = EmptyList.INSTANCE;
            if (writeInterfaces || !Checks.areEqual(networkInfo.interfaces, empty)) {
                // A non-empty interfaces list always reaches this line and is encoded with slot 0
                // of serializers.
                output.encodeSerializableElement(desc, 0, NetworkInfo.serializers[0], networkInfo.interfaces);
            }
            boolean writeRoutes = output.shouldEncodeElementDefault(desc);
            List routes = networkInfo.routes;
            if (writeRoutes || !Checks.areEqual(routes, empty)) {
                // Routes use slot 1, so that slot must hold the route list serializer for decoding
                // and encoding to agree.
                output.encodeSerializableElement(desc, 1, NetworkInfo.serializers[1], routes);
            }
            boolean writeDnsServers = output.shouldEncodeElementDefault(desc);
            List dnsServers = networkInfo.dnsServers;
            if (writeDnsServers || !Checks.areEqual(dnsServers, empty)) {
                output.encodeSerializableElement(desc, 2, NetworkInfo.serializers[2], dnsServers);
            }
            boolean writePublicIp = output.shouldEncodeElementDefault(desc);
            String publicIp = networkInfo.publicIp;
            // Null scalars are likewise omitted by default, and on decoding their cleared bit
            // gives null again.
            if (writePublicIp || publicIp != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, publicIp);
            }
            boolean writeDefaultMtu = output.shouldEncodeElementDefault(desc);
            Integer defaultMtu = networkInfo.defaultMtu;
            if (writeDefaultMtu || defaultMtu != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, defaultMtu);
            }
            // Ends the structure after all five possible elements have been considered.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (NetworkInfo) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer.
            return descriptor;
        }
    }
}
