// Stand-in for androidx.navigation.NavController (its destinations by id).
package app.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavControllerState {
    public final Map<Integer, NavDestination> destinations = new LinkedHashMap<>();
}
