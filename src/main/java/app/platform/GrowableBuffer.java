/*
 * Packs several unrelated roles into one class, chosen by constructor, that reinterpret the shared
 * length and data fields. The roles are a char buffer filled by appendText and rendered by
 * toString, a long list with set-like insertion, a string iterator using length as its read
 * cursor, and holders for an option with an index or a k0_2 array. Each method casts data to its
 * own role's type, so calling it on another role fails with ClassCastException. The int-only
 * constructor leaves data null, so data must be assigned before use.
 */
package app.platform;

import G.k0_2;

import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import O.o_2;

import Q2.n_2;

public final class GrowableBuffer implements StringIterator {
    public final int kind;
    public int length;
    public Object data;

    public GrowableBuffer() {
        this.kind = 3;
        this.length = 1;
        this.data = Collections.singletonList(null);
    }

    public GrowableBuffer(int kind) {
        this.kind = kind;
    }

    public GrowableBuffer(List<?> data) {
        this.kind = 1;
        this.data = data;
    }

    public GrowableBuffer(o_2 option, int index) {
        this.kind = 2;
        this.data = option;
        this.length = index;
    }

    public GrowableBuffer(ArrayList<String> strings) {
        this.kind = 3;
        this.length = 0;
        this.data = strings;
    }

    public GrowableBuffer(int length, k0_2[] data) {
        this.kind = 4;
        this.length = length;
        this.data = data;
    }

    public void addIfAbsent(long value) {
        if (!containsLong(value)) {
            int size = this.length;
            if (size >= ((long[]) this.data).length) {
                // Capacity doubles, or becomes size+1 when the array is empty: a full array of
                // four becomes eight, an empty one becomes one.
                long[] grown = Arrays.copyOf((long[]) this.data, Math.max(size + 1, ((long[]) this.data).length * 2));
                d3.p_2.e("copyOf(this, newSize)", grown);
                this.data = grown;
            }
            long[] values = (long[]) this.data;
            int position = this.length;
            values[position] = value;
            if (position >= this.length) {
                this.length = position + 1;
            }
        }
    }

    public boolean containsLong(long value) {
        int size = this.length;
        for (int i = 0; i < size; ++i) {
            // Scans only the first length entries; slots past length are ignored.
            if (((long[]) this.data)[i] != value) continue;
            return true;
        }
        return false;
    }

    /**
     * len is the current fill and length the number of chars to add, as appendText passes them.
     * The array grows when its size is at most the total: fill 10, size 16, adding 8 needs 18, so
     * it grows to max(20, 18) = 20.
     */
    public void ensureCapacity(int len, int length) {
        int required = length + len;
        if (((char[]) this.data).length <= required) {
            int newSize = len * 2;
            if (required >= newSize) {
                newSize = required;
            }
            char[] grown = Arrays.copyOf((char[]) this.data, newSize);
            d3.p_2.e("copyOf(...)", grown);
            this.data = grown;
        }
    }

    public void recycle() {
        PoolState pool = BufferPool.state;
        char[] array = (char[]) this.data;
        pool.getClass();
        d3.p_2.f("array", array);
        synchronized (pool) {
            int pooled = pool.pooled;
            // The array joins the shared pool only while the pooled total stays below
            // BufferLimits.maxPooled, otherwise it is dropped; the check and update share the
            // pool's lock so concurrent calls cannot overshoot.
            if (array.length + pooled < BufferLimits.maxPooled) {
                pool.pooled = pooled + array.length;
                ((n_2) pool.free).addLast(array);
            }
        }
    }

    public void removeAt(int index) {
        int size = this.length;
        // An index at or past length is ignored; otherwise later entries shift left one slot.
        if (index < size) {
            for (int i = index; i < size - 1; ++i) {
                ((long[]) this.data)[i] = ((long[]) this.data)[i + 1];
            }
            --this.length;
        }
    }

    public void appendText(String text) {
        d3.p_2.f("text", text);
        int count = text.length();
        if (count == 0) {
            return;
        }
        ensureCapacity(this.length, count);
        text.getChars(0, text.length(), (char[]) this.data, this.length);
        this.length = count + this.length;
    }

    @Override // io.nekohasekai.libbox.StringIterator
    public boolean hasNext() {
        return this.length < ((List) this.data).size();
    }

    @Override // io.nekohasekai.libbox.StringIterator
    public int len() {
        return ((List) this.data).size();
    }

    @Override // io.nekohasekai.libbox.StringIterator
    public String next() {
        // No bounds check here, so callers test hasNext first; reading past the end fails in
        // List.get.
        int position = this.length;
        this.length = position + 1;
        return (String) ((List) this.data).get(position);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return new String((char[]) this.data, 0, this.length);
            default:
                return super.toString();
        }
    }
}
