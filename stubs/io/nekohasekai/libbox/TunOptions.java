// Stand-in for sing-box's libbox TunOptions (plain stand-in of the native engine).
package io.nekohasekai.libbox;

/** What the platform needs to build the TUN: taken from the config's tun inbound. */
public interface TunOptions {
    int getMTU();

    RoutePrefixIterator getInet4Address();

    RoutePrefixIterator getInet6Address();

    String getDNSServerAddress();
}
