// Stand-in for androidx.activity.contextaware.ContextAwareHelper.
package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.concurrent.CopyOnWriteArraySet;

import activity.BaseActivity;

public final class ContextHelper {
    public volatile BaseActivity context;
    /**
     * Adding to this set directly skips ContextAwareHelper's immediate call when a context is
     * already set.
     */
    public final CopyOnWriteArraySet<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void dispatchOnContextAvailable(BaseActivity context) {
        this.context = context;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }
}
