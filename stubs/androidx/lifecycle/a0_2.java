// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (obfuscated name; b = create(KClass, CreationExtras)).
package androidx.lifecycle;

public interface a0_2 {
    V_2 b(d3.h_2 modelClass, m1.b_2 extras);
}
