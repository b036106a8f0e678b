// Stand-in for kotlin.Lazy.
package P2;

public interface q_2<T> extends kotlin.Lazy<T> {
}
