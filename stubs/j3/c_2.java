// Stand-in for kotlin.reflect.KProperty0 used as () -> LazyLayoutItemProvider.
package j3;

public interface c_2 {
    Object invoke();
}
