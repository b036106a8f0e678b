// Stand-in for kotlinx.serialization.internal.GeneratedSerializer.
package z3;

public interface D extends kotlinx.serialization.internal.GeneratedSerializer {
}
