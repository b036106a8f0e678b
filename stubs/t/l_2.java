// Stand-in for the lazy list measure policy (nothing is measured).
package t;

public class l_2 implements c3.e_2 {
    public final Object state;
    public final Object contentPadding;
    public final boolean reverseLayout;
    public final Object itemProvider;
    public final Object verticalArrangement;
    public final Object horizontalArrangement;
    public final boolean stickyHeaders;
    public final int beyondBounds;
    public final Object coroutineScope;
    public final Object graphicsContext;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;

    public l_2(Object state, Object contentPadding, boolean reverseLayout, Object itemProvider, Object verticalArrangement, Object horizontalArrangement, boolean stickyHeaders, int beyondBounds, Object coroutineScope, Object graphicsContext, Object horizontalAlignment, Object verticalAlignment) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.stickyHeaders = stickyHeaders;
        this.beyondBounds = beyondBounds;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Returns null and measures nothing, unlike LazyList's policy, which measures items and
     * returns a MeasureResult.
     */
    @Override
    public Object f(Object scope, Object constraints) {
        return null;
    }
}
