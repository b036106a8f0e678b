// Stand-in for kotlin.collections.IntIterator over an index range (ListBuilders.indices).
package collections;

public final class IndexIterator extends kotlin.collections.IntIterator {
    private int next;
    private final int end;

    public IndexIterator(int start, int endExclusive) {
        this.next = start;
        this.end = endExclusive;
    }

    @Override
    public boolean hasNext() {
        return next < end;
    }

    @Override
    public int nextInt() {
        if (next >= end) {
            throw new java.util.NoSuchElementException();
        }
        return next++;
    }
}
