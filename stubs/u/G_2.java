// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem: c = index, d = pins count, e = parent handle, f = parent (a = pin, b = release).
package u;

public class G_2 {
    public final Object key;
    public final H_2 pinnedItems;
    public final J.m0_2 c = J.d_2.H(-1);
    public final J.m0_2 d = J.d_2.H(0);
    public final J.g0_2 e = J.d_2.I(null, J.a0_2.k);
    public final J.g0_2 f = J.d_2.I(null, J.a0_2.k);

    public G_2(Object key, H_2 pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public G_2 a() {
        if (d.f() == 0) {
            pinnedItems.add(this);
            G_2 parent = (G_2) f.getValue();
            if (parent != null) {
                parent.a();
            }
            e.setValue(parent);
        }
        d.h(d.f() + 1);
        return this;
    }

    public void b() {
        if (d.f() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d.h(d.f() - 1);
        if (d.f() == 0) {
            pinnedItems.remove(this);
            G_2 handle = (G_2) e.getValue();
            if (handle != null) {
                handle.b();
            }
            e.setValue(null);
        }
    }
}
