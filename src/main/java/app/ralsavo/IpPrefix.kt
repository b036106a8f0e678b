package app.ralsavo

/** An IPv4 network: the address as an int and its prefix length. */
class IpPrefix(val network: Int, val prefixLength: Int) {
    companion object {
        /** Dotted IPv4 to int, or null when it is not one. */
        fun parseIpv4(address: String): Int? = SiteUtils.ipToInt(address)

        /** The network of [address]/[prefixLength], or null for a bad address or length. */
        fun parse(address: String, prefixLength: Int): IpPrefix? {
            if (prefixLength !in 0..32) return null
            val value = parseIpv4(address) ?: return null
            return IpPrefix(if (prefixLength == 0) 0 else value and (-1 shl (32 - prefixLength)), prefixLength)
        }
    }
}
