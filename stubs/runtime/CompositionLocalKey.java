// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (J.h1_2 is the one local class).
package runtime;

public interface CompositionLocalKey {
}
