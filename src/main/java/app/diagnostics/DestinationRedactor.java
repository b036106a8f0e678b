/*
 * Rewrites diagnostics log text so that destination addresses are masked and local or expected
 * ones are kept. A single regex finds bracketed IPv6 literals with an optional port (groups 1 and
 * 2), bare IPv6 literals (group 3), and dotted names or quads with an optional port (groups 4 and
 * 5). redact walks every match and keeps it, or replaces it with "<destination>" plus any port.
 * hostOf and collectHost turn string JSON values into lower-cased hosts of the kind redact
 * compares against. The JSON helpers and mapLevel are stateless static utilities.
 */
package app.diagnostics;

import collections.EmptyList;
import collections.ListAccessors;
import collections.ListBuilders;
import collections.SetBuilders;
import core.ErrorReporter;
import core.ResultFailure;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import text.RegexPattern;
import text.StringOps;
import text.StringPredicates;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Strips destination hosts/IPs out of diagnostics logs. */
public abstract class DestinationRedactor {
    public static final Pattern addressPattern;
    public static final Set<String> fileExtensions = SetBuilders.setOf(new String[]{"db", "json", "srs", "log", "sock", "yaml", "yml", "pem", "crt", "key", "go", "swift"});
    public static final List<String> connectionLabels = ListBuilders.listOf(new String[]{"inbound connection", "outbound connection", "inbound packet connection", "outbound packet connection", "connection to ", "connection from ", "dns:", "lookup", "exchange", "router: match", "sniffed", "found process", "cached"});
    /**
     * Matches ANSI SGR colour escapes such as ESC[0m or ESC[1;31m.
     */
    public static final RegexPattern ansiColorCodes = new RegexPattern("\u001b\\[[0-9;]*m");

    static {
        addressPattern = Pattern.compile("\\[([0-9A-Fa-f]*:[0-9A-Fa-f:]*)\\](:\\d{1,5})?|(?<![0-9A-Za-z:.])((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?::(?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?(?:(?:\\.\\d{1,3}){3})?|[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4}){7})(?![0-9A-Za-z]|:[0-9A-Fa-f:])|((?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9-]{1,})(:\\d{1,5})?");
    }

    /**
     * Returns null when URI parsing throws or finds no host. A parse failure goes through
     * ErrorReporter.failure, and its ResultFailure result is turned into null. Brackets are
     * stripped so "[::1]" gives "::1", the same form the IPv6 groups capture.
     */
    public static String hostOf(String urlString) {
        Object host;
        try {
            host = new URI(urlString).getHost();
        } catch (Throwable th) {
            host = ErrorReporter.failure(th);
        }
        if (host instanceof ResultFailure) {
            host = null;
        }
        String hostText = (String) host;
        if (hostText == null) {
            return null;
        }
        return StringOps.removeSurrounding(hostText, "[", "]");
    }

    /**
     * Builds the output in one pass: text between matches is copied unchanged, and each match is
     * either appended as-is or masked. Allowed hosts are lower-cased first, and every candidate is
     * lower-cased too, so the comparison ignores case.
     */
    public static String redact(String text, HashSet<String> allowedHosts) {
        HashSet<String> allowed = new HashSet<>();
        for (String host : allowedHosts) {
            allowed.add(host.toLowerCase(Locale.ROOT));
        }
        Matcher matcher = addressPattern.matcher(text);
        StringBuilder sb = new StringBuilder(text.length());
        // i is the end of the previous match, so the next copy starts where the last one stopped.
        int i = 0;
        while (matcher.find()) {
            sb.append(text, i, matcher.start());
            i = matcher.end();
            String group = matcher.group();
            String ipv6Literal = matcher.group(1);
            if (ipv6Literal == null) {
                ipv6Literal = matcher.group(3);
            }
            String port = matcher.group(2);
            if (port == null) {
                port = matcher.group(5);
                if (port == null) {
                    port = "";
                }
            }
            if (ipv6Literal != null) {
                // IPv6 literal: loopback, unspecified, link-local and unique-local addresses stay
                String lowerIpv6 = ipv6Literal.toLowerCase(Locale.ROOT);
                if (!allowed.contains(lowerIpv6) && !lowerIpv6.equals("::1") && !lowerIpv6.equals("::")
                        && !StringPredicates.startsWith(lowerIpv6, "fe80", false)
                        && !StringPredicates.startsWith(lowerIpv6, "fd", false)
                        && !StringPredicates.startsWith(lowerIpv6, "fc", false)) {
                    // The port is kept, so "[2001:db8::5]:443" becomes "<destination>:443".
                    group = "<destination>".concat(port);
                }
                sb.append(group);
                // The IPv6 case is finished here, so the hostname rules below only ever see group
                // 4 matches.
                continue;
            }
            String hostName = matcher.group(4);
            if (hostName == null) {
                hostName = "";
            }
            String lowerHost = hostName.toLowerCase(Locale.ROOT);
            hostCheck:
            {
                if (allowed.contains(lowerHost)) {
                    break hostCheck;
                }
                // Empty parts between dots are dropped before the labels are counted.
                Iterable parts = StringOps.split(lowerHost, new char[]{'.'});
                ArrayList<String> labels = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        labels.add((String) part);
                    }
                }
                if (labels.size() == 4) {
                    ArrayList<Integer> octets = new ArrayList<>();
                    for (String label : labels) {
                        Integer octet = StringPredicates.toIntOrNull(label);
                        if (octet != null && (octet < 0 || octet >= 256)) {
                            octet = null;
                        }
                        if (octet != null) {
                            octets.add(octet);
                        }
                    }
                    if (octets.size() == 4) {
                        // dotted quad: private, loopback and unspecified addresses stay
                        int first = octets.get(0);
                        int second = octets.get(1);
                        if (first != 10 && !(first == 172 && 16 <= second && second < 32)
                                && !(first == 192 && second == 168)
                                && !StringPredicates.startsWith(lowerHost, "127.", false)
                                && !lowerHost.equals("0.0.0.0")) {
                            group = "<destination>".concat(port);
                        }
                        break hostCheck;
                    }
                }
                boolean hasNonDigit = false;
                for (String label : labels) {
                    for (int j = 0; j < label.length(); j++) {
                        char c = label.charAt(j);
                        if (c < '0' || c > '9') {
                            hasNonDigit = true;
                            break;
                        }
                    }
                    if (hasNonDigit) {
                        break;
                    }
                }
                // Names made only of digits that are not valid quads, such as version strings like
                // "1.2.3", are left alone.
                if (!hasNonDigit) {
                    break hostCheck;
                }
                // file names and names under an allowed host stay
                String lastLabel = (String) ListAccessors.lastOrNull(labels);
                // A name whose last label is a known extension, such as "config.json" or
                // "core.go", is treated as a file name and kept.
                if (lastLabel != null && fileExtensions.contains(lastLabel)) {
                    break hostCheck;
                }
                for (String allowedHost : allowed) {
                    // Subdomains of an allowed host are kept: with "example.com" allowed,
                    // "api.example.com" matches ".example.com". A name like "badexample.com" does
                    // not match.
                    if (StringPredicates.endsWith(lowerHost, "." + allowedHost)) {
                        break hostCheck;
                    }
                }
                group = "<destination>".concat(port);
            }
            sb.append(group);
        }
        // Appends whatever follows the last match; with no matches this copies the whole text.
        sb.append(text, i, text.length());
        return sb.toString();
    }

    /**
     * Adds nothing when the element is not a JSON string or the string has no parseable URI host.
     * Otherwise the lower-cased host is added to hosts.
     */
    public static final void collectHost(HashSet<String> hosts, JsonElement element) {
        String value = primitiveContent(element);
        if (value == null) {
            return;
        }
        String host = hostOf(value);
        if (host != null) {
            hosts.add(host.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Only the first four characters decide, and the match is case-sensitive: "WARNING" gives
     * "warn", "PANIC" gives "error", and "INFO" or "debug" give null.
     */
    public static String mapLevel(String level) {
        switch (StringOps.take(level, 4)) {
            case "DEBU":
            case "TRAC":
                return "debug";
            case "ERRO":
            case "FATA":
            case "PANI":
                return "error";
            case "WARN":
                return "warn";
            default:
                return null;
        }
    }

    /**
     * Returns the array's elements only if every one is a JsonObject. A single other element, or a
     * non-array input, gives an empty list.
     */
    public static List objectElements(JsonElement element) {
        JsonArray jsonArray = null;
        if (element instanceof JsonArray) {
            jsonArray = (JsonArray) element;
        }
        List empty = EmptyList.INSTANCE;
        if (jsonArray == null) {
            return empty;
        }
        ArrayList objects = new ArrayList();
        List items = jsonArray;
        for (Object item : items) {
            JsonObject entry = item instanceof JsonObject ? (JsonObject) item : null;
            if (entry != null) {
                objects.add(entry);
            }
        }
        // An empty array passes the size check and returns a fresh empty ArrayList rather than the
        // shared EmptyList.
        return objects.size() == items.size() ? objects : empty;
    }

    /**
     * Returns the content of a JsonPrimitive only when it is a string. Anything else gives null.
     */
    public static String primitiveContent(JsonElement element) {
        JsonPrimitive jsonPrimitive = null;
        if (element instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) element;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        // Numbers, booleans and JSON null are primitives too, but they are not strings, so they
        // give null.
        if (!jsonPrimitive.isString()) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        return jsonPrimitive.getContent();
    }
}
