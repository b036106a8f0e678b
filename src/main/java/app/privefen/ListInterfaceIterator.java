/*
 * Walks a caller-supplied ArrayList of libbox NetworkInterface objects in list order. The index
 * field is the cursor; it starts at 0 and advances by one on each next call.
 */
package app.privefen;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.util.ArrayList;

public final class ListInterfaceIterator implements NetworkInterfaceIterator {
    public final int kind;
    public int index;
    public final ArrayList interfaces;

    public ListInterfaceIterator(int i, ArrayList arrayList) {
        this.kind = i;
        this.interfaces = arrayList;
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.interfaces.size();
            default:
                return this.index < this.interfaces.size();
        }
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public NetworkInterface next() {
        // Precondition: hasNext is true. Otherwise ArrayList.get throws IndexOutOfBoundsException,
        // and index has already advanced.
        int i = this.index;
        this.index = i + 1;
        return (NetworkInterface) this.interfaces.get(i);
    }
}
