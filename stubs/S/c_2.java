// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (compiled form: c = SaveableStateProvider(key, content, composer, changed)).
package S;

public interface c_2 {
    void c(Object key, R.a_2 content, J.m_2 composer, int changed);
}
