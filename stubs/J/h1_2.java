// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (the obfuscated name; generic as Kotlin callers read .current).
package J;

public class h1_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T>
        implements runtime.ProvidableCompositionLocal, runtime.CompositionLocalKey, runtime.LocalKey, app.runtime.CompositionLocalKey {
    public h1_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
