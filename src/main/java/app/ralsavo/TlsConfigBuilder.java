/*
 * Fills the TLS object for a Hysteria2 outbound and, through a nested kind-0 instance, its alpn
 * array. The main kind also writes the insecure flag, an optional server_name and an optional
 * certificate. The certificate bytes are turned into a PEM string by a Base64 encoder written
 * inline.
 */
package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class TlsConfigBuilder implements UnaryFunction {
    public final Hysteria2Config config;
    public final int kind;

    public TlsConfigBuilder(Hysteria2Config hysteria2Config, int kind) {
        this.kind = kind;
        this.config = hysteria2Config;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        String pem;
        Hysteria2Config hysteria2Config = this.config;
        switch (this.kind) {
            case 0:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                Iterator it = hysteria2Config.alpn.iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(putJsonArray, (String) it.next());
                }
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder putJsonObject = (JsonObjectBuilder) obj;
                JsonBuilders.putBoolean(putJsonObject, "enabled", Boolean.TRUE);
                // insecure is only true when no certificate is supplied and the config asks for
                // it, so a supplied certificate always forces it to false.
                JsonBuilders.putBoolean(putJsonObject, "insecure", hysteria2Config.certificate == null && hysteria2Config.insecure);
                JsonBuilders.putJsonArray(putJsonObject, "alpn", new TlsConfigBuilder(hysteria2Config, 0));
                String serverName = hysteria2Config.serverName;
                if (serverName != null) {
                    JsonBuilders.putString(putJsonObject, "server_name", serverName);
                }
                byte[] certificate = hysteria2Config.certificate;
                if (certificate != null) {
                    // Base64-encode the certificate bytes and wrap them as PEM, 64 characters per line.
                    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
                    // Every 3 input bytes become 4 characters, and a partial last group is padded.
                    // A 4-byte certificate gives ((4 + 2) / 3) * 4 = 8 characters.
                    StringBuilder encoded = new StringBuilder(((certificate.length + 2) / 3) * 4);
                    for (int i = 0; i < certificate.length; i += 3) {
                        byte firstByte = certificate[i];
                        int first = firstByte & 0xff;
                        // -1 marks a byte past the end. With one byte left, the group ends in two
                        // '=' signs; with two bytes left, it ends in one.
                        int second = i + 1 < certificate.length ? certificate[i + 1] & 0xff : -1;
                        int third = i + 2 < certificate.length ? certificate[i + 2] & 0xff : -1;
                        encoded.append(alphabet.charAt(first >> 2));
                        // The signed byte has the same low two bits as the unsigned value, so & 3
                        // needs no 0xff mask.
                        encoded.append(alphabet.charAt((firstByte & 3) << 4 | (second >= 0 ? second >> 4 : 0)));
                        encoded.append(second >= 0 ? alphabet.charAt((second & 0xf) << 2 | (third >= 0 ? third >> 6 : 0)) : '=');
                        encoded.append(third >= 0 ? alphabet.charAt(third & 0x3f) : '=');
                    }
                    String base64 = encoded.toString();
                    int length = base64.length();
                    StringBuilder sb = new StringBuilder(length / 64 + length + 64);
                    sb.append("-----BEGIN CERTIFICATE-----\n");
                    // Capacity is the line count. A 100-character body gives 100 / 64 + 1 = 2
                    // lines, of 64 and 36 characters.
                    ArrayList lines = new ArrayList(length / 64 + (length % 64 == 0 ? 0 : 1));
                    int start = 0;
                    // start >= 0 ends the loop if start + 64 ever overflowed. The end is clamped
                    // to length, so the last line may be short.
                    while (start >= 0 && start < length) {
                        int end = start + 64;
                        lines.add(base64.subSequence(start, end >= 0 && end <= length ? end : length).toString());
                        start = end;
                    }
                    Iterator it2 = lines.iterator();
                    while (it2.hasNext()) {
                        sb.append((String) it2.next());
                        sb.append('\n');
                    }
                    // Each Base64 line and the footer end with a newline.
                    sb.append("-----END CERTIFICATE-----\n");
                    pem = sb.toString();
                } else {
                    pem = null;
                }
                if (pem != null) {
                    JsonBuilders.putString(putJsonObject, "certificate", pem);
                }
                return Unit.INSTANCE;
        }
    }
}
