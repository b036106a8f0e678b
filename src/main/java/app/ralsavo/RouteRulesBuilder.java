package app.ralsavo;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonLambda;
import app.json.JsonObjectBuilder;
import builders.JsonBuilders;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.IndexIterator;
import collections.ListBuilders;
import com.velrizo.panel.dto.SiteAccess;
import core.NamedPair;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import lists.Lists;
import text.Regex;
import text.StringPredicates;
import text.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Kind 0 fills the route rules array and kind 1 the DNS rules array. Constructor argument order
 * picks the kind: (sites, flag, extraHosts) gives kind 1 and (flag, extraHosts, sites) gives kind
 * 0.
 */
public final class RouteRulesBuilder implements UnaryFunction {
    public final List extraHosts;
    public final int kind;
    public final List sites;
    public final boolean useGeoRules;

    public RouteRulesBuilder(List arrayList, boolean z, List list) {
        this.kind = 1;
        this.sites = arrayList;
        this.useGeoRules = z;
        this.extraHosts = list;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        boolean z = this.useGeoRules;
        List list = this.sites;
        List list2 = this.extraHosts;
        switch (this.kind) {
            // Rules match in list order, so the order of addition sets the priority. The order is
            // DNS hijack, local endpoints direct, site subnets, private addresses, extra hosts
            // direct, IPv6 reject, then the geo rules.
            case 0:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                ArrayList arrayList = new ArrayList();
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                JsonBuilders.putString(jsonObjectBuilder, "action", "hijack-dns");
                JsonBuilders.putString(jsonObjectBuilder, "protocol", "dns");
                arrayList.add(jsonObjectBuilder.build());
                // The TreeSet keeps the /32 entries sorted, and holds each endpoint once even when
                // several sites or CIDRs contain it.
                TreeSet directCidrs = new TreeSet();
                for (String str : new String[0]) {
                    directCidrs.add(str);
                }
                // Local endpoints that lie inside one of their site's own subnets are routed directly.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SiteAccess siteAccess = (SiteAccess) it.next();
                    ArrayList siteCidrs = SiteUtils.siteCidrs(siteAccess);
                    Iterator it2 = siteAccess.localEndpoints.iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        Regex pattern = SiteUtils.ipv4Pattern;
                        // Only IPv4 endpoints are checked, so other endpoints never get a direct
                        // rule.
                        if (pattern.matches(str2)) {
                            if (!siteCidrs.isEmpty()) {
                                Iterator it3 = siteCidrs.iterator();
                                while (it3.hasNext()) {
                                    String str3 = (String) it3.next();
                                    // A CIDR is skipped rather than failing when it has no '/', a
                                    // non-numeric prefix, a prefix outside 0..32, or a malformed
                                    // address.
                                    int slash = Strings.indexOf(str3, '/', 0, false, 6);
                                    if (slash >= 0) {
                                        String substring = str3.substring(0, slash);
                                        String substring2 = str3.substring(slash + 1);
                                        Integer prefixLength = StringPredicates.toIntOrNull(substring2);
                                        if (prefixLength != null) {
                                            int intValue = prefixLength.intValue();
                                            if (intValue >= 0 && intValue < 33) {
                                                Integer ipToInt = SiteUtils.ipToInt(substring);
                                                if (ipToInt != null) {
                                                    int intValue2 = ipToInt.intValue();
                                                    Integer ipToInt2 = SiteUtils.ipToInt(str2);
                                                    if (ipToInt2 != null) {
                                                        int intValue3 = ipToInt2.intValue();
                                                        int i = intValue == 0 ? 0 : -1 << (32 - intValue);
                                                        if ((intValue2 & i) == (intValue3 & i)) {
                                                            directCidrs.add(str2.concat("/32"));
                                                            // One containing CIDR is enough, so the remaining
                                                            // CIDRs of this site are not checked for this
                                                            // endpoint.
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                List directRules;
                // When nothing matched, no rule is added at all rather than one with an empty
                // ip_cidr list.
                if (directCidrs.isEmpty()) {
                    directRules = EmptyList.INSTANCE;
                } else {
                    JsonObjectBuilder directBuilder = new JsonObjectBuilder();
                    JsonArrayBuilder directArray = new JsonArrayBuilder();
                    Iterator itDirect = directCidrs.iterator();
                    while (itDirect.hasNext()) {
                        JsonBuilders.addString(directArray, (String) itDirect.next());
                    }
                    directBuilder.put("ip_cidr", new JsonArray(directArray.elements));
                    JsonBuilders.putString(directBuilder, "outbound", "direct");
                    directRules = Lists.singleton(directBuilder.build());
                }
                CollectionUtils.addAll(arrayList, directRules);
                // Each site's subnets go to its switch selector, and the index must be the one
                // used for switchTag elsewhere. These rules precede ip_is_private so that private
                // site subnets reach the site instead of going direct. A site without subnets gets
                // no rule, since an empty ip_cidr list would match all traffic.
                Iterator it4 = ListBuilders.indices(list).iterator();
                while (it4.hasNext()) {
                    int nextInt = ((IndexIterator) it4).nextInt();
                    ArrayList cidrs = SiteUtils.siteCidrs((SiteAccess) list.get(nextInt));
                    if (cidrs.isEmpty()) {
                        continue;
                    }
                    JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                    JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                    Iterator it5 = cidrs.iterator();
                    while (it5.hasNext()) {
                        JsonBuilders.addString(jsonArrayBuilder, (String) it5.next());
                    }
                    jsonObjectBuilder2.put("ip_cidr", new JsonArray(jsonArrayBuilder.elements));
                    JsonBuilders.putString(jsonObjectBuilder2, "outbound", SiteUtils.switchTag(nextInt));
                    arrayList.add(jsonObjectBuilder2.build());
                }
                JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                JsonBuilders.putBoolean(jsonObjectBuilder3, "ip_is_private", Boolean.TRUE);
                JsonBuilders.putString(jsonObjectBuilder3, "outbound", "direct");
                arrayList.add(jsonObjectBuilder3.build());
                TreeSet ipCidrs = new TreeSet();
                for (String str4 : new String[0]) {
                    ipCidrs.add(str4);
                }
                TreeSet domains = new TreeSet();
                for (String str5 : new String[0]) {
                    domains.add(str5);
                }
                Iterator it6 = list2.iterator();
                while (it6.hasNext()) {
                    // Hosts are sorted by shape. Dotted IPv4 gets /32, anything containing ':' is
                    // taken as IPv6 and gets /128, and everything else is treated as a domain.
                    String host = ((ShareConfig) it6.next()).host();
                    if (SiteUtils.ipv4Pattern.matches(host)) {
                        ipCidrs.add(host.concat("/32"));
                    } else if (Strings.contains(host, ':')) {
                        ipCidrs.add(host.concat("/128"));
                    } else {
                        domains.add(host);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                // An empty group produces no rule.
                if (!ipCidrs.isEmpty()) {
                    JsonObjectBuilder jsonObjectBuilder4 = new JsonObjectBuilder();
                    JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                    Iterator it7 = ipCidrs.iterator();
                    while (it7.hasNext()) {
                        JsonBuilders.addString(jsonArrayBuilder2, (String) it7.next());
                    }
                    jsonObjectBuilder4.put("ip_cidr", new JsonArray(jsonArrayBuilder2.elements));
                    JsonBuilders.putString(jsonObjectBuilder4, "outbound", "direct");
                    arrayList3.add(jsonObjectBuilder4.build());
                }
                if (!domains.isEmpty()) {
                    JsonObjectBuilder jsonObjectBuilder5 = new JsonObjectBuilder();
                    JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                    Iterator it8 = domains.iterator();
                    while (it8.hasNext()) {
                        JsonBuilders.addString(jsonArrayBuilder3, (String) it8.next());
                    }
                    jsonObjectBuilder5.put("domain", new JsonArray(jsonArrayBuilder3.elements));
                    JsonBuilders.putString(jsonObjectBuilder5, "outbound", "direct");
                    arrayList3.add(jsonObjectBuilder5.build());
                }
                CollectionUtils.addAll(arrayList, arrayList3);
                JsonObjectBuilder jsonObjectBuilder6 = new JsonObjectBuilder();
                JsonArrayBuilder jsonArrayBuilder4 = new JsonArrayBuilder();
                // Any IPv6 destination not caught by an earlier rule is rejected. IPv6 extra hosts
                // above still go direct because their rule comes first.
                JsonBuilders.addString(jsonArrayBuilder4, "::/0");
                jsonObjectBuilder6.put("ip_cidr", new JsonArray(jsonArrayBuilder4.elements));
                JsonBuilders.putString(jsonObjectBuilder6, "action", "reject");
                arrayList.add(jsonObjectBuilder6.build());
                // The geo rules come after the reject, so they only see traffic that no earlier
                // rule matched.
                if (z) {
                    JsonObjectBuilder jsonObjectBuilder7 = new JsonObjectBuilder();
                    JsonArrayBuilder jsonArrayBuilder5 = new JsonArrayBuilder();
                    Iterator it9 = SiteUtils.directDomains.iterator();
                    while (it9.hasNext()) {
                        JsonBuilders.addString(jsonArrayBuilder5, (String) it9.next());
                    }
                    jsonObjectBuilder7.put("domain_suffix", new JsonArray(jsonArrayBuilder5.elements));
                    JsonBuilders.putString(jsonObjectBuilder7, "outbound", "direct");
                    arrayList.add(jsonObjectBuilder7.build());
                    JsonObjectBuilder jsonObjectBuilder8 = new JsonObjectBuilder();
                    JsonArrayBuilder jsonArrayBuilder6 = new JsonArrayBuilder();
                    JsonBuilders.addString(jsonArrayBuilder6, "geoip-cn");
                    JsonBuilders.addString(jsonArrayBuilder6, "geosite-cn");
                    jsonObjectBuilder8.put("rule_set", new JsonArray(jsonArrayBuilder6.elements));
                    JsonBuilders.putString(jsonObjectBuilder8, "outbound", "direct");
                    arrayList.add(jsonObjectBuilder8.build());
                }
                Iterator it10 = arrayList.iterator();
                while (it10.hasNext()) {
                    putJsonArray.add((JsonElement) it10.next());
                }
                return Unit.INSTANCE;
            default:
                JsonArrayBuilder putJsonArray2 = (JsonArrayBuilder) obj;
                Iterator it11 = list.iterator();
                while (it11.hasNext()) {
                    // For kind 1, each pair's first value is a site index. DnsServerBuilder kind 0
                    // uses that index to look up the SiteAccess in extraHosts.
                    JsonBuilders.addJsonObject(putJsonArray2, new DnsServerBuilder(((Number) ((NamedPair) it11.next()).first).intValue(), 0, list2));
                }
                // Rules that name "direct-dns" are added only under this flag. DnsServersBuilder
                // adds that server only under its own flag, so keep the two flags the same.
                if (z) {
                    JsonObjectBuilder jsonObjectBuilder9 = new JsonObjectBuilder();
                    JsonBuilders.putJsonArray(jsonObjectBuilder9, "domain_suffix", new JsonLambda(19));
                    JsonBuilders.putString(jsonObjectBuilder9, "server", "direct-dns");
                    putJsonArray2.add(jsonObjectBuilder9.build());
                    JsonObjectBuilder jsonObjectBuilder10 = new JsonObjectBuilder();
                    JsonBuilders.putString(jsonObjectBuilder10, "rule_set", "geosite-cn");
                    JsonBuilders.putString(jsonObjectBuilder10, "server", "direct-dns");
                    putJsonArray2.add(jsonObjectBuilder10.build());
                }
                return Unit.INSTANCE;
        }
    }

    public RouteRulesBuilder(boolean z, List list, List list2) {
        this.kind = 0;
        this.useGeoRules = z;
        this.extraHosts = list;
        this.sites = list2;
    }
}
