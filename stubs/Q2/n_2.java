// Stand-in for kotlin.collections.ArrayDeque (addLast), on java.util.ArrayDeque.
package Q2;

public final class n_2 extends java.util.ArrayDeque<Object> {
}
