/*
 * Holds helpers shared by the builders. They cover the direct-domain suffix list, an IPv4 text
 * check, IPv4 parsing to an int, the CIDR list that describes a site, and the tag strings that
 * link outbounds, switches and resolvers by site index.
 */
package app.ralsavo;

import com.velrizo.panel.dto.SiteAccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListBuilders;
import format.TextFormat;
import kotlin.text.Regex;
import text.StringPredicates;
import text.Strings;

public abstract class SiteUtils {
    /**
     * Domain suffixes that the geo route rule sends direct.
     */
    public static final List directDomains = ListBuilders.listOf(new String[]{"qq.com", "wechat.com", "qpic.cn", "qlogo.cn", "wechatpay.com.cn", "gtimg.cn", "dingtalk.com", "dingtalkapps.com", "dingtalk.cn", "alicdn.com", "aliyun.com", "aliyuncs.com", "alipay.com", "alipayobjects.com", "mmstat.com", "taobao.com", "tmall.com", "douyin.com", "douyinpic.com", "douyinstatic.com", "pstatp.com", "snssdk.com", "bytedance.com", "byteimg.com", "bilibili.com", "hdslb.com", "bilivideo.com", "163.com", "126.net", "weibo.com", "weibo.cn", "weibocdn.com", "sinaimg.cn", "sina.com.cn", "meituan.com", "meituan.net", "dianping.com", "pinduoduo.com", "yangkeduo.com", "pddpic.com", "xiaohongshu.com", "xhscdn.com", "kuaishou.com", "gifshow.com", "kwimgs.com", "baidu.com", "bdstatic.com", "bcebos.com"});
    /**
     * This checks shape only: four groups of one to three digits. Values above 255 still match,
     * and ipToInt does the range check.
     */
    public static final Regex ipv4Pattern = new Regex("^\\d{1,3}(\\.\\d{1,3}){3}$");

    public static final Integer ipToInt(String address) {
        if (!ipv4Pattern.matches(address)) {
            return null;
        }
        Iterator it = Strings.split(address, new char[]{'.'}).iterator();
        int value = 0;
        while (it.hasNext()) {
            Integer part = StringPredicates.toIntOrNull((String) it.next());
            if (part == null) {
                return null;
            }
            int octet = part.intValue();
            if (octet < 0 || octet >= 256) {
                return null;
            }
            // Each octet is shifted in from the right, so the first octet ends up in the top byte.
            // A first octet of 128 or more makes the result negative, which the mask test in
            // RouteRulesBuilder tolerates because it uses only bitwise AND and equality.
            value = (value << 8) | octet;
        }
        return Integer.valueOf(value);
    }

    public static final ArrayList siteCidrs(SiteAccess siteAccess) {
        // Order is kept and duplicates are dropped with contains. The result is the site subnets
        // first, then the DNS servers, then the gateway, each of the last two as /32 entries.
        ArrayList cidrs = new ArrayList();
        for (String cidr : (List<String>) siteAccess.cidrs) {
            if (!cidrs.contains(cidr)) {
                cidrs.add(cidr);
            }
        }
        Iterator it = siteAccess.dnsServers.iterator();
        while (it.hasNext()) {
            String dnsCidr = ((String) it.next()) + "/32";
            if (!cidrs.contains(dnsCidr)) {
                cidrs.add(dnsCidr);
            }
        }
        String gateway = siteAccess.gatewayOverlayIp;
        if (gateway != null) {
            // A gateway that is not dotted-quad text is dropped instead of producing a malformed
            // CIDR.
            if (!ipv4Pattern.matches(gateway)) {
                gateway = null;
            }
            if (gateway != null) {
                String gatewayCidr = gateway.concat("/32");
                if (!cidrs.contains(gatewayCidr)) {
                    cidrs.add(gatewayCidr);
                }
            }
        }
        return cidrs;
    }

    public static final String switchTag(int index) {
        return TextFormat.surround(index, "site-", "-switch");
    }

    public static final String siteTag(int index) {
        return TextFormat.concat("site-", index);
    }
}
