// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal (policy, default factory).
package J;

public class A_2 extends h1_2<Object> {
    public A_2(a0_2 policy, Object defaultFactory) {
        super(defaultFactory);
    }
}
