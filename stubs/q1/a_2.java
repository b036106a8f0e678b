// Stand-in for navigation-compose's BackStackEntryIdViewModel: c = the entry's saveable-state key, d = the holder it saves into.
package q1;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class a_2 extends androidx.lifecycle.ViewModel {
    public final UUID c = UUID.randomUUID();
    public WeakReference<Object> d;
}
