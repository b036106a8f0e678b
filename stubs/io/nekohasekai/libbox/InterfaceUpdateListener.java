// Stand-in for sing-box's libbox InterfaceUpdateListener (plain stand-in of the native engine).
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
