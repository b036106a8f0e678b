// Stand-in for androidx.navigation.NavHostController: its NavigatorProvider v, to which navigators are added.
package p1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class I_2 {
    public final Context context;
    public final Navigators v = new Navigators();

    public I_2(Context context) {
        this.context = context;
    }

    /** NavigatorProvider (a = addNavigator). */
    public static final class Navigators {
        public final List<Object> navigators = new ArrayList<>();

        public void a(Object navigator) {
            navigators.add(navigator);
        }
    }
}
