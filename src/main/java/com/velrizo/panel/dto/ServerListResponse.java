/*
 * Holds the server-list body as three lists, servers, sites and exits, with value-style equals,
 * hashCode and toString. The nested $serializer drives all three keys through one array of list
 * serializers indexed like the descriptor. Decoding starts sites and exits at empty lists, so only
 * servers must be present, and encoding writes all three keys.
 */
package com.velrizo.panel.dto;

import java.util.Collections;
import java.util.List;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Body of GET /api/client/servers: the entry servers, private sites and exits the account may use.
 * servers is required; a panel without sites or exits may leave those keys out.
 */
@Serializable
public final class ServerListResponse {
    public static final Companion Companion = new Companion();
    public final List<ServerListEntry> servers;
    /**
     * Empty, not null, when the key was absent from decoded input.
     */
    public final List<SiteAccess> sites;
    public final List<ClientExit> exits;

    public ServerListResponse(List<ServerListEntry> servers, List<SiteAccess> sites, List<ClientExit> exits) {
        this.servers = servers;
        this.sites = sites;
        this.exits = exits;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServerListResponse)) {
            return false;
        }
        ServerListResponse that = (ServerListResponse) other;
        return servers.equals(that.servers) && sites.equals(that.sites) && exits.equals(that.exits);
    }

    @Override
    public int hashCode() {
        // Example: three empty lists hash to 1 each, giving (1*31+1)*31+1 = 993.
        return (servers.hashCode() * 31 + sites.hashCode()) * 31 + exits.hashCode();
    }

    @Override
    public String toString() {
        return "ServerListResponse(servers=" + servers + ", sites=" + sites + ", exits=" + exits + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Index 0 is servers, 1 sites and 2 exits, matching the descriptor, so encode and decode
         * can pick a serializer by element index.
         */
        private static final KSerializer[] lists = {
            BuiltinSerializersKt.ListSerializer(ServerListEntry.Companion.serializer()),
            BuiltinSerializersKt.ListSerializer(SiteAccess.Companion.serializer()),
            BuiltinSerializersKt.ListSerializer(ClientExit.Companion.serializer()),
        };
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.velrizo.panel.dto.ServerListResponse", INSTANCE, 3);

        static {
            descriptor.addElement("servers", false);
            descriptor.addElement("sites", true);
            descriptor.addElement("exits", true);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns a copy so a caller cannot alter the shared array that encode and decode
            // index into.
            return lists.clone();
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public ServerListResponse deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Starting values double as defaults: servers stays null until read, while sites and
            // exits stay empty when their keys are absent.
            List[] values = {null, Collections.emptyList(), Collections.emptyList()};
            int seen = 0;
            for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                // Checked before the array access, so an unexpected index fails as an unknown
                // field rather than an array bounds error.
                if (index < 0 || index > 2) {
                    throw new UnknownFieldException(index);
                }
                // The current value is passed as the old value when a key repeats.
                values[index] = (List) composite.decodeSerializableElement(descriptor, index, lists[index], values[index]);
                seen |= 1 << index;
            }
            composite.endStructure(descriptor);
            // Only bit 0 is required. Example: a body with servers and exits gives seen = 1|4 = 5
            // and passes with empty sites; a body with only exits gives seen = 4 and fails here.
            if ((seen & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new ServerListResponse(values[0], values[1], values[2]);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ServerListResponse response = (ServerListResponse) value;
            List[] values = {response.servers, response.sites, response.exits};
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // All three keys are written every time, so empty sites or exits still appear as empty
            // lists.
            for (int index = 0; index < 3; index++) {
                composite.encodeSerializableElement(descriptor, index, lists[index], values[index]);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
