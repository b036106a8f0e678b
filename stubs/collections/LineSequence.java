// Stand-in for R8's merged sequence class; kind 3 = kotlin.text.StringsKt.lineSequence(text).
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSequence implements Sequence {
    public final int kind;
    public final CharSequence text;

    public LineSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
