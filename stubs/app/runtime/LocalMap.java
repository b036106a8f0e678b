// Stand-in for androidx.compose.runtime.CompositionLocalMap (J.v0 is the one map).
package app.runtime;

public interface LocalMap {
}
