// Stand-in for kotlin.sequences.SequencesKt (joinToString(separator)).
package sequences;

import kotlin.sequences.Sequence;

public final class SequenceText {
    private SequenceText() {
    }

    public static String joinToString(Sequence sequence, CharSequence separator) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
