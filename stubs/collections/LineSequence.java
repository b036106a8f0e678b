// Stand-in for the generated Sequence over the lines of a text (lineSequence()).
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence {
    private final int kind;
    private final Object source;

    public LineSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kotlin.text.StringsKt.lineSequence(String.valueOf(source)).iterator();
    }
}
