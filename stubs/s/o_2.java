// Stand-in for androidx.compose.foundation.layout.BoxKt (e = box measure policy, a = an empty Box).
package s;

import J.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class o_2 {
    static final r0.L_2 BOX = new r0.L_2() {
        @Override
        public String toString() {
            return "Box";
        }
    };

    public static r0.L_2 e(V.d_2 alignment, boolean propagateMinConstraints) {
        return BOX;
    }

    public static void a(Modifier modifier, J.m_2 composer, int changed) {
        ((q_2) composer).leaf(new LayoutNode("Box")).setModifier(modifier);
    }

    /** The source form: Box(modifier). */
    public static void a(Modifier modifier) {
        a(modifier, q_2.current, 0);
    }
}
