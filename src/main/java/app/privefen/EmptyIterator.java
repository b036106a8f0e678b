/*
 * An iterator that is always empty, for both libbox interface lists and string lists. hasNext
 * reports false, len reports zero, and both next methods throw NoSuchElementException. There are
 * two shared instances, with kind 0 and kind 1, and both give the same answers.
 */
package app.privefen;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.StringIterator;

import java.util.NoSuchElementException;

public final class EmptyIterator implements NetworkInterfaceIterator, StringIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator(0);
    public static final EmptyIterator OTHER_INSTANCE = new EmptyIterator(1);
    public final int kind;

    public EmptyIterator(int i) {
        this.kind = i;
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override // io.nekohasekai.libbox.StringIterator
    public int len() {
        return 0;
    }

    /**
     * Callers must check hasNext or len before asking for an element, since an element is never
     * returned.
     */
    @Override // io.nekohasekai.libbox.StringIterator
    public String nextString() {
        throw new NoSuchElementException();
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public NetworkInterface next() {
        throw new NoSuchElementException();
    }
}
