// Stand-in for kotlin.collections.AbstractMap.
package collections;

public abstract class BaseMap extends kotlin.collections.AbstractMap<Object, Object> {
    protected BaseMap() {
    }
}
