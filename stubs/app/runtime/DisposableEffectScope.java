// Stand-in for androidx.compose.runtime.DisposableEffectScope.
package app.runtime;

public interface DisposableEffectScope {
}
