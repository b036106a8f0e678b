// Stand-in for kotlin.Function, the marker of every function type.
package base;

public interface BaseFunction extends kotlin.Function<Object> {
}
