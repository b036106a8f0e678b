// Stand-in for the AnimatedContent measure policy: children stacked as in a Box.
package m;

public class g_2 implements r0.L_2 {
    public final l_2 scope;

    public g_2(l_2 scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return "Box";
    }
}
