package app.ralsavo;

import com.velrizo.panel.dto.SiteAccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListBuilders;
import format.TextFormat;
import text.Regex;
import text.StringPredicates;
import text.Strings;

public abstract class SiteUtils {
    public static final List directDomains = ListBuilders.listOf(new String[]{"qq.com", "wechat.com", "qpic.cn", "qlogo.cn", "wechatpay.com.cn", "gtimg.cn", "dingtalk.com", "dingtalkapps.com", "dingtalk.cn", "alicdn.com", "aliyun.com", "aliyuncs.com", "alipay.com", "alipayobjects.com", "mmstat.com", "taobao.com", "tmall.com", "douyin.com", "douyinpic.com", "douyinstatic.com", "pstatp.com", "snssdk.com", "bytedance.com", "byteimg.com", "bilibili.com", "hdslb.com", "bilivideo.com", "163.com", "126.net", "weibo.com", "weibo.cn", "weibocdn.com", "sinaimg.cn", "sina.com.cn", "meituan.com", "meituan.net", "dianping.com", "pinduoduo.com", "yangkeduo.com", "pddpic.com", "xiaohongshu.com", "xhscdn.com", "kuaishou.com", "gifshow.com", "kwimgs.com", "baidu.com", "bdstatic.com", "bcebos.com"});
    public static final Regex ipv4Pattern = new Regex("^\\d{1,3}(\\.\\d{1,3}){3}$");

    public static final Integer ipToInt(String str) {
        if (!ipv4Pattern.matches(str)) {
            return null;
        }
        Iterator it = Strings.split(str, new char[]{'.'}).iterator();
        int i = 0;
        while (it.hasNext()) {
            Integer part = StringPredicates.toIntOrNull((String) it.next());
            if (part == null) {
                return null;
            }
            int intValue = part.intValue();
            if (intValue < 0 || intValue >= 256) {
                return null;
            }
            i = (i << 8) | intValue;
        }
        return Integer.valueOf(i);
    }

    /**
     * Returns a new list in this order: the site's CIDRs, each DNS server as /32, then the gateway
     * overlay IP as /32 if it is IPv4. Duplicates keep their first position, and empty inputs give
     * an empty list.
     */
    public static final ArrayList siteCidrs(SiteAccess siteAccess) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) siteAccess.cidrs) {
            if (!arrayList.contains(str)) {
                arrayList.add(str);
            }
        }
        Iterator it = siteAccess.dnsServers.iterator();
        while (it.hasNext()) {
            // Unlike the gateway address, DNS server entries get /32 without any format check.
            String concat = ((String) it.next()) + "/32";
            if (!arrayList.contains(concat)) {
                arrayList.add(concat);
            }
        }
        String str2 = siteAccess.gatewayOverlayIp;
        if (str2 != null) {
            if (!ipv4Pattern.matches(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                String concat2 = str2.concat("/32");
                if (!arrayList.contains(concat2)) {
                    arrayList.add(concat2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Use the same index for a site everywhere, so that selector tags, route outbounds and DNS
     * detours line up.
     */
    public static final String switchTag(int i) {
        return TextFormat.surround(i, "site-", "-switch");
    }

    public static final String siteTag(int i) {
        return TextFormat.concat("site-", i);
    }
}
