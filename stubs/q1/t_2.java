// Stand-in for R8's merged lambda class (kotlin.jvm.internal.Lambda + Function1), the body picked by kind: 6 is
// LazyLayoutPinnableItem's DisposableEffect, which releases every pin the item still holds when it leaves.
package q1;

import androidx.compose.runtime.DisposableEffectResult;

public final class t_2 implements c3.c_2 {
    public final int kind;
    public final Object owner;

    public t_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object g(Object scope) {
        u.G_2 item = (u.G_2) owner;
        return (DisposableEffectResult) () -> {
            while (item.d.f() > 0) {
                item.b();
            }
        };
    }
}
