// Stand-in for androidx.collection.MutableScatterMap (e = size field, e(key) = get, b = containsKey, a = clear, i = set).
package k;

public class C_2 {
    final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();
    public int e;

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public void a() {
        map.clear();
        e = 0;
    }

    public void i(Object key, Object value) {
        map.put(key, value);
        e = map.size();
    }

    public Object e(Object key) {
        return map.get(key);
    }
}
