// Stand-in for androidx.compose.runtime.CompositionLocalMap (J.v0 is the one map).
package runtime;

public interface LocalsMap {
}
