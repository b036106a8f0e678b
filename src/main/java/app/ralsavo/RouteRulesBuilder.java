/*
 * Builds either the route rules array or the DNS rules array of the config, depending on which
 * constructor made the instance. Route mode (kind 0) gathers rule objects in a local list in
 * priority order, then appends them all to the target array. DNS mode fills the array directly.
 * Both modes tie sites to outbounds and resolvers by list index through SiteUtils tags, so these
 * indices must agree with the ones used when the site switches and resolvers are built. The sets
 * are TreeSets, so CIDRs and domains come out deduplicated and sorted as strings.
 */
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import lists.Lists;
import text.StringPredicates;
import text.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class RouteRulesBuilder implements UnaryFunction {
    /**
     * In route mode these are ShareConfig entries whose hosts get direct rules. In DNS mode the
     * code uses it as the list of SiteAccess that each pair's index points into.
     */
    public final List extraHosts;
    public final int kind;
    /**
     * In route mode this is a list of SiteAccess. In DNS mode it is a list of pairs whose first
     * value is a site index.
     */
    public final List sites;
    public final boolean useGeoRules;

    /**
     * Selects DNS mode. The route-mode constructor takes the boolean first, so the position of the
     * boolean alone picks the mode.
     */
    public RouteRulesBuilder(List sites, boolean useGeoRules, List extraHosts) {
        this.kind = 1;
        this.sites = sites;
        this.useGeoRules = useGeoRules;
        this.extraHosts = extraHosts;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
                ArrayList rules = new ArrayList();
                JsonObjectBuilder hijackDns = new JsonObjectBuilder();
                JsonBuilders.putString(hijackDns, "action", "hijack-dns");
                JsonBuilders.putString(hijackDns, "protocol", "dns");
                // DNS hijacking comes first, so DNS traffic is caught before any address rule can
                // send it elsewhere.
                rules.add(hijackDns.build());
                TreeSet directCidrs = new TreeSet();
                // Local endpoints that lie inside one of their site's own subnets are routed directly.
                Iterator it = this.sites.iterator();
                while (it.hasNext()) {
                    SiteAccess siteAccess = (SiteAccess) it.next();
                    // The list includes the site's DNS servers and gateway as /32 entries, so an
                    // endpoint equal to one of those also counts as inside.
                    ArrayList siteCidrs = SiteUtils.siteCidrs(siteAccess);
                    Iterator it2 = siteAccess.localEndpoints.iterator();
                    while (it2.hasNext()) {
                        String endpoint = (String) it2.next();
                        Regex pattern = SiteUtils.ipv4Pattern;
                        // Only dotted-quad endpoints are checked, so hostnames and IPv6 endpoints
                        // never get a direct rule here.
                        if (pattern.matches(endpoint)) {
                            if (!siteCidrs.isEmpty()) {
                                Iterator it3 = siteCidrs.iterator();
                                while (it3.hasNext()) {
                                    String cidr = (String) it3.next();
                                    // Entries are skipped rather than failing when they have no
                                    // slash, a non-numeric prefix, a prefix outside 0 to 32, or a
                                    // network that does not parse.
                                    int slash = Strings.indexOf(cidr, '/', 0, false, 6);
                                    if (slash >= 0) {
                                        String network = cidr.substring(0, slash);
                                        String prefixText = cidr.substring(slash + 1);
                                        Integer prefixLength = StringPredicates.toIntOrNull(prefixText);
                                        if (prefixLength != null) {
                                            int prefix = prefixLength.intValue();
                                            if (prefix >= 0 && prefix < 33) {
                                                Integer networkAddress = SiteUtils.ipToInt(network);
                                                if (networkAddress != null) {
                                                    int networkBits = networkAddress.intValue();
                                                    Integer endpointAddress = SiteUtils.ipToInt(endpoint);
                                                    if (endpointAddress != null) {
                                                        int endpointBits = endpointAddress.intValue();
                                                        // Java masks shift counts to five bits, so -1 << 32
                                                        // would stay -1. Prefix 0 is therefore special-cased
                                                        // to an all-zero mask, which matches every address.
                                                        // For prefix 24 the mask is -1 << 8, which keeps the
                                                        // top 24 bits, so an endpoint matches when its first
                                                        // three octets equal the network's.
                                                        int mask = prefix == 0 ? 0 : -1 << (32 - prefix);
                                                        if ((networkBits & mask) == (endpointBits & mask)) {
                                                            directCidrs.add(endpoint.concat("/32"));
                                                            // One matching subnet is enough, so checking stops
                                                            // here for this endpoint.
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
                // As with the site subnets below, no rule is emitted when the set is empty.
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
                // This direct rule sits ahead of the per-site subnet rules, so an endpoint inside
                // its own site's subnet goes direct instead of through that site's switch.
                CollectionUtils.addAll(rules, directRules);
                // Each site's subnets go to its switch selector, and the index must be the one
                // used for switchTag elsewhere. These rules precede ip_is_private so that private
                // site subnets reach the site instead of going direct. A site without subnets gets
                // no rule, since an empty ip_cidr list would match all traffic.
                Iterator indexIterator = ListBuilders.indices(this.sites).iterator();
                while (indexIterator.hasNext()) {
                    int siteIndex = ((IndexIterator) indexIterator).nextInt();
                    ArrayList cidrs = SiteUtils.siteCidrs((SiteAccess) this.sites.get(siteIndex));
                    if (cidrs.isEmpty()) {
                        continue;
                    }
                    JsonObjectBuilder siteRule = new JsonObjectBuilder();
                    JsonArrayBuilder siteCidrArray = new JsonArrayBuilder();
                    Iterator it5 = cidrs.iterator();
                    while (it5.hasNext()) {
                        JsonBuilders.addString(siteCidrArray, (String) it5.next());
                    }
                    siteRule.put("ip_cidr", new JsonArray(siteCidrArray.elements));
                    JsonBuilders.putString(siteRule, "outbound", SiteUtils.switchTag(siteIndex));
                    rules.add(siteRule.build());
                }
                JsonObjectBuilder privateRule = new JsonObjectBuilder();
                JsonBuilders.putBoolean(privateRule, "ip_is_private", Boolean.TRUE);
                JsonBuilders.putString(privateRule, "outbound", "direct");
                // Private ranges that no site subnet claimed go direct.
                rules.add(privateRule.build());
                TreeSet ipCidrs = new TreeSet();
                TreeSet domains = new TreeSet();
                Iterator it6 = this.extraHosts.iterator();
                while (it6.hasNext()) {
                    // Hosts are sorted three ways. A dotted-quad host becomes a /32, anything
                    // containing a colon is treated as IPv6 and becomes a /128, and the rest are
                    // domains.
                    String host = ((ShareConfig) it6.next()).host();
                    if (SiteUtils.ipv4Pattern.matches(host)) {
                        ipCidrs.add(host.concat("/32"));
                    } else if (Strings.contains(host, ':')) {
                        ipCidrs.add(host.concat("/128"));
                    } else {
                        domains.add(host);
                    }
                }
                // At most two rules come from extra hosts, one for addresses and one for domains,
                // and each is emitted only when its set is non-empty.
                ArrayList extraHostRules = new ArrayList();
                if (!ipCidrs.isEmpty()) {
                    JsonObjectBuilder ipRule = new JsonObjectBuilder();
                    JsonArrayBuilder ipArray = new JsonArrayBuilder();
                    Iterator it7 = ipCidrs.iterator();
                    while (it7.hasNext()) {
                        JsonBuilders.addString(ipArray, (String) it7.next());
                    }
                    ipRule.put("ip_cidr", new JsonArray(ipArray.elements));
                    JsonBuilders.putString(ipRule, "outbound", "direct");
                    extraHostRules.add(ipRule.build());
                }
                if (!domains.isEmpty()) {
                    JsonObjectBuilder domainRule = new JsonObjectBuilder();
                    JsonArrayBuilder domainArray = new JsonArrayBuilder();
                    Iterator it8 = domains.iterator();
                    while (it8.hasNext()) {
                        JsonBuilders.addString(domainArray, (String) it8.next());
                    }
                    domainRule.put("domain", new JsonArray(domainArray.elements));
                    JsonBuilders.putString(domainRule, "outbound", "direct");
                    extraHostRules.add(domainRule.build());
                }
                // These direct rules come before the IPv6 reject below, so IPv6 extra hosts stay
                // reachable while all other IPv6 destinations are rejected.
                CollectionUtils.addAll(rules, extraHostRules);
                JsonObjectBuilder ipv6Reject = new JsonObjectBuilder();
                JsonArrayBuilder ipv6Cidrs = new JsonArrayBuilder();
                JsonBuilders.addString(ipv6Cidrs, "::/0");
                ipv6Reject.put("ip_cidr", new JsonArray(ipv6Cidrs.elements));
                JsonBuilders.putString(ipv6Reject, "action", "reject");
                rules.add(ipv6Reject.build());
                // The geo rules come last, after every site, private and extra-host rule, so they
                // only decide destinations that none of those matched.
                if (this.useGeoRules) {
                    JsonObjectBuilder domainSuffixRule = new JsonObjectBuilder();
                    JsonArrayBuilder suffixArray = new JsonArrayBuilder();
                    Iterator it9 = SiteUtils.directDomains.iterator();
                    while (it9.hasNext()) {
                        JsonBuilders.addString(suffixArray, (String) it9.next());
                    }
                    domainSuffixRule.put("domain_suffix", new JsonArray(suffixArray.elements));
                    JsonBuilders.putString(domainSuffixRule, "outbound", "direct");
                    rules.add(domainSuffixRule.build());
                    JsonObjectBuilder ruleSetRule = new JsonObjectBuilder();
                    JsonArrayBuilder ruleSets = new JsonArrayBuilder();
                    JsonBuilders.addString(ruleSets, "geoip-cn");
                    JsonBuilders.addString(ruleSets, "geosite-cn");
                    ruleSetRule.put("rule_set", new JsonArray(ruleSets.elements));
                    JsonBuilders.putString(ruleSetRule, "outbound", "direct");
                    rules.add(ruleSetRule.build());
                }
                // Rules are appended in one pass at the end, which keeps the order built above. If
                // an earlier step throws, the target array receives nothing.
                Iterator it10 = rules.iterator();
                while (it10.hasNext()) {
                    putJsonArray.add((JsonElement) it10.next());
                }
                return Unit.INSTANCE;
            default:
                JsonArrayBuilder dnsRules = (JsonArrayBuilder) obj;
                Iterator it11 = this.sites.iterator();
                while (it11.hasNext()) {
                    // Each pair yields one DNS rule for the site at its first value, with
                    // extraHosts passed as the SiteAccess list that DnsServerBuilder indexes into.
                    // A pair whose index is outside that list throws once the nested domain array
                    // is filled.
                    JsonBuilders.addJsonObject(dnsRules, new DnsServerBuilder(((Number) ((Pair) it11.next()).getFirst()).intValue(), 0, this.extraHosts));
                }
                // Both geo DNS rules send to the direct-dns resolver, which DnsServersBuilder adds
                // only when its own flag is set.
                if (this.useGeoRules) {
                    JsonObjectBuilder domainSuffixDnsRule = new JsonObjectBuilder();
                    JsonBuilders.putJsonArray(domainSuffixDnsRule, "domain_suffix", new JsonLambda(19));
                    JsonBuilders.putString(domainSuffixDnsRule, "server", "direct-dns");
                    dnsRules.add(domainSuffixDnsRule.build());
                    JsonObjectBuilder ruleSetDnsRule = new JsonObjectBuilder();
                    JsonBuilders.putString(ruleSetDnsRule, "rule_set", "geosite-cn");
                    JsonBuilders.putString(ruleSetDnsRule, "server", "direct-dns");
                    dnsRules.add(ruleSetDnsRule.build());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects route mode, where sites holds SiteAccess and extraHosts holds ShareConfig entries.
     */
    public RouteRulesBuilder(boolean useGeoRules, List extraHosts, List sites) {
        this.kind = 0;
        this.useGeoRules = useGeoRules;
        this.extraHosts = extraHosts;
        this.sites = sites;
    }
}
