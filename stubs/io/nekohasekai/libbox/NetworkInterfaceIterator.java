// Stand-in for sing-box's libbox NetworkInterfaceIterator (plain stand-in of the native engine).
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
