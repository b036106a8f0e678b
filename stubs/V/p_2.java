// Stand-in for androidx.compose.ui.Modifier.Node: f_3 = the node itself, r = isAttached.
package V;

public class p_2 implements t0.l_2 {
    public p_2 f_3 = this;
    public boolean r;
}
