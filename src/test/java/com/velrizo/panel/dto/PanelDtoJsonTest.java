/*
 * Round-trips the panel's wire objects through their kotlinx serializers: the server list,
 * version, login request and response, and error body. It also checks a few decoded fields and the
 * accessors derived on site and exit entries. roundTrip decodes, asserts that the re-encoding
 * equals the input and returns the value, so every fixture must already be in the encoder's key
 * order and formatting. The last test checks that entries missing a required key throw rather than
 * decode.
 */
package com.velrizo.panel.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class PanelDtoJsonTest {
    /**
     * Json.Default does not encode default values, so optional fields left out of a fixture also
     * stay out of its re-encoding.
     */
    static final Json JSON = Json.Default;

    static String j(String text) {
        return text.replace('\'', '"');
    }

    /**
     * Takes an untyped serializer, so callers cast the returned value to the type they expect.
     */
    static Object roundTrip(KSerializer serializer, String text) {
        Object value = JSON.decodeFromString(serializer, text);
        assertEquals(text, JSON.encodeToString(serializer, value));
        return value;
    }

    @Test
    public void serverListDecodesAndEncodesBack() {
        // The site entry leaves out onsiteCidrs, localEndpoints, dnsServers, gatewayOverlayIp and
        // groups. The round trip only matches if each of these has a default that the encoder
        // skips.
        String text = j("{'servers':[{'vps_id':7,'name':'Frankfurt','region':'eu','public_ip':'203.0.113.7','hysteria2_url':'hy2://a@h:443','reality_url':'vless://b@h:443','config_version':3}],"
                + "'sites':[{'id':1,'name':'Office','address':'10.8.0.2/32','private_key':'k','server_public_key':'p','endpoint':'198.51.100.1','port':51820,'mtu':1420,'cidrs':['10.1.0.0/16'],'domains':['corp.example']}],"
                + "'exits':[{'id':5,'server_id':7,'name':'NL','connection':'vless://x@e:443','enabled':true,'ready':true}]}");
        ServerListResponse list = (ServerListResponse) roundTrip(ServerListResponse.Companion.serializer(), text);
        assertEquals(7, list.servers.get(0).vpsId);
        assertEquals(3, list.servers.get(0).configVersion);
        SiteAccess site = list.sites.get(0);
        assertEquals("198.51.100.1:51820", site.endpointHost + ":" + site.endpointPort);
        // dnsDomains gives the same list as domains.
        assertEquals(site.domains, site.dnsDomains);
        assertEquals("10.9.0.5", site.copy(site.id, site.name, site.address, site.privateKey, site.serverPublicKey, "10.9.0.5", site.port, site.mtu,
                site.cidrs, site.onsiteCidrs, site.localEndpoints, site.dnsServers, site.domains, site.gatewayOverlayIp, site.groups).endpointHost);
        ClientExit exit = list.exits.get(0);
        // The exit's server_id 7 comes back as vpsId, a Long, hence 7L. realityUrl reads the
        // connection text.
        assertEquals(7L, exit.vpsId);
        assertEquals("vless://x@e:443", exit.realityUrl);
    }

    @Test
    public void versionAuthAndErrorBodies() {
        // Login bodies use camelCase keys such as deviceName and expiresAt, unlike the snake_case
        // server list and version body.
        roundTrip(VersionResponse.Companion.serializer(), j("{'platform':'android','version':'1.4.0','sha256':'ab','size_bytes':1024,'filename':'a.apk','download_url':'/apk','signature':'c2ln','uploaded_at':'2026-01-02'}"));
        roundTrip(LoginRequest.Companion.serializer(), j("{'email':'a@b.c','password':'pw','deviceName':'Pixel'}"));
        LoginResponse login = (LoginResponse) roundTrip(LoginResponse.Companion.serializer(), j("{'token':'t0k','expiresAt':'2026-02-01T00:00:00Z'}"));
        assertEquals("t0k", login.token);
        ErrorResponse error = (ErrorResponse) roundTrip(ErrorResponse.Companion.serializer(), j("{'error':'rate_limited','retryAfterSeconds':30}"));
        // Compared as a boxed Long, matching the property's type.
        assertEquals(Long.valueOf(30), error.retryAfterSeconds);
    }

    @Test
    public void missingRequiredFieldIsRejected() {
        // The server entry lacks vps_id, the login response lacks expiresAt, and the version body
        // keeps only platform.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(ServerListResponse.Companion.serializer(),
                j("{'servers':[{'name':'x','public_ip':'1.2.3.4','hysteria2_url':'h','reality_url':'r','config_version':1}]}")));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(LoginResponse.Companion.serializer(), j("{'token':'t'}")));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(VersionResponse.Companion.serializer(), j("{'platform':'android'}")));
    }
}
