// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (source form: c = SaveableStateProvider(key, content)).
package S;

public interface i_2 {
    void c(Object key, kotlin.jvm.functions.Function0<kotlin.Unit> content);
}
