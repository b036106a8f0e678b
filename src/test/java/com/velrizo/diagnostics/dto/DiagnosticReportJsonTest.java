/*
 * Checks that the diagnostic report serializer decodes a snake_case JSON report with system,
 * network, tunnel, ralsavo, hotspot, crash and hints sections, and writes it back as the identical
 * text. It also checks that input lacking required fields throws MissingFieldException. Both tests
 * share the REPORT serializer, and j lets the fixtures use single quotes inside Java literals.
 */
package com.velrizo.diagnostics.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import reachability.Reachability;

public class DiagnosticReportJsonTest {
    /**
     * The serializer is untyped, so each decode result is cast to DiagnosticReport, and list items
     * are cast to their element types by hand.
     */
    static final KSerializer REPORT = DiagnosticReport.Companion.serializer();

    /**
     * Swaps every single quote for a double quote, so a fixture value cannot itself contain a
     * single quote.
     */
    static String j(String text) {
        return text.replace('\'', '"');
    }

    @Test
    public void reportDecodesAndEncodesBack() {
        // Each nested list holds one element, so the get(0) calls below read the probe and the
        // exit record given here.
        String text = j("{'trigger_reason':'crash','app_version':'1.4.0','collected_at_unix':1700000000,"
                + "'system':{'os':'Android','os_version':'15','arch':'arm64','uptime_secs':99},"
                + "'network':{'interfaces':[{'name':'wlan0','ipv4':['192.168.1.5/24'],'mtu':1500}],'routes':[{'dest':'0.0.0.0/0','gateway':'192.168.1.1','iface':'wlan0'}],'dns_servers':['192.168.1.1']},"
                + "'tunnel':{'conflicting_packages':['org.other.vpn'],'vpn_active':true},"
                + "'ralsavo':{'binary_present':true,'restart_count':2,'clash_api':{'reachable':true,'proxy_count':3},"
                + "'proxy_probes':[{'tag':'proxy-0','vps_id':7,'public_ip':'203.0.113.7','protocol':'hysteria2','udp_reachable':'REACHABLE','udp_rtt_ms':40}]},"
                + "'hotspot':{'enabled':true,'ssid':'Velrizo','preflight_warnings':['no tether']},"
                + "'app_logs':[{'ts':'12:00:01','level':'W','target':'Vpn','message':'restart'}],"
                + "'crash':{'panic_files':[{'path':'/p/1.json','modified_at_unix':5,'size_bytes':10,'content':'{}'}],'exit_history':[{'at_unix':4,'pid':321,'reason':'CRASH','status':6}]},"
                + "'hints':[{'kind':'conflict','severity':'warn','message':'Another VPN','details':{'package':'org.other.vpn','count':1}}]}");
        DiagnosticReport report = (DiagnosticReport) Json.Default.decodeFromString(REPORT, text);
        // The probe's udp_reachable text 'REACHABLE' maps to the enum constant of the same name.
        assertEquals(Reachability.REACHABLE, ((ProxyProbe) report.ralsavo.proxyProbes.get(0)).udpReachable);
        assertEquals(321, ((ProcessExit) report.crash.exitHistory.get(0)).pid);
        assertEquals(true, report.tunnel.vpnActive);
        // The strings are compared character for character, so key order and number formatting
        // must match what the encoder writes. A fixture field set to its default value would be
        // dropped on encoding and break the match.
        assertEquals(text, Json.Default.encodeToString(REPORT, report));
    }

    @Test
    public void missingRequiredFieldIsRejected() {
        // Both inputs leave out several sections, so the assertion holds as long as any required
        // field among them is missing.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(REPORT,
                j("{'trigger_reason':'manual','collected_at_unix':1}")));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(REPORT,
                j("{'trigger_reason':'manual','app_version':'1','collected_at_unix':1,'tunnel':{'vpn_active':false}}")));
    }
}
