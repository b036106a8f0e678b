// Stand-in for kotlin.sequences.SequencesKt: A = generateSequence(seed, next), C = mapNotNull,
// z = firstOrNull.
package k3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static Sequence A(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence C(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object z(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
