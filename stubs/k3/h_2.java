// Stand-in for kotlin.sequences.Sequence.
package k3;

public interface h_2<T> extends kotlin.sequences.Sequence<T> {
}
