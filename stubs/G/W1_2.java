// Stand-in for the AnimatedContent restart lambda (never run).
package G;

/**
 * Captures only; with no invoke, nothing ever restarts.
 */
public class W1_2 {
    public final Object transition;
    public final Object modifier;
    public final Object transitionSpec;
    public final Object contentAlignment;
    public final Object contentKey;
    public final Object content;
    public final int changed;

    public W1_2(Object transition, Object modifier, Object transitionSpec, Object contentAlignment, Object contentKey, Object content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }
}
