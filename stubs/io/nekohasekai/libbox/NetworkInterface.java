// Stand-in for sing-box's libbox NetworkInterface (plain stand-in of the native engine).
package io.nekohasekai.libbox;

/** One system interface as the platform reports it; addresses are "ip/prefix" strings. */
public final class NetworkInterface {
    private String name;
    private int index;
    private StringIterator addresses;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public StringIterator getAddresses() {
        return addresses;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }
}
