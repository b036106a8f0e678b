// Stand-in for the lambda { LazyListIntervalContent(latestContent.value) }.
package F;

/**
 * Captures only, no invoke.
 */
public class v_2 {
    public final Object latestContent;
    public final int kind;

    public v_2(Object latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }
}
