// Stand-in for ViewTreeSavedStateRegistryOwner's lambdas: h = { view.parent as? View }, i = { view's owner tag as? j_2 }.
package v1;

import android.view.View;

public final class k_2 implements c3.c_2 {
    public static final k_2 h = new k_2(0);
    public static final k_2 i = new k_2(1);

    private final int kind;

    private k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object view) {
        if (kind == 0) {
            Object parent = ((View) view).getParent();
            return parent instanceof View ? parent : null;
        }
        Object owner = ((View) view).getTag(2131230808);
        return owner instanceof j_2 ? owner : null;
    }
}
