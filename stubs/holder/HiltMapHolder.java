// Stand-in for Hilt's view-model key map (getViewModelKeys) and assisted-factory map.
package holder;

import java.util.Map;

public final class HiltMapHolder {
    public final Map keys;
    public final Map loaders;

    public HiltMapHolder(Map keys, Map loaders) {
        this.keys = keys;
        this.loaders = loaders;
    }
}
