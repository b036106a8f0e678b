// Stand-in for kotlin.sequences.SequencesKt: A = generateSequence(seed, next), C = mapNotNull,
// z = firstOrNull.
package k3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static h_2 A(Object seed, Function1 next) {
        Sequence sequence = SequencesKt.generateSequence(seed, next);
        return sequence::iterator;
    }

    public static h_2 C(Sequence sequence, Function1 transform) {
        Sequence mapped = SequencesKt.mapNotNull(sequence, transform);
        return mapped::iterator;
    }

    public static Object z(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
