// Stand-in for the AnimatedContent size modifier element.
package m;

public class k_2 implements V.q_2 {
    public final l_2 scope;
    public final Object sizeAnimation;
    public final Object sizeTransform;

    public k_2(l_2 scope, Object sizeAnimation, Object sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
    }
}
