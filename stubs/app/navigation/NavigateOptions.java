// Stand-in for androidx.navigation.NavOptionsBuilder as navigate(route) { } sees it: popUpTo(route) { } and launchSingleTop.
package app.navigation;

import app.functions.UnaryFunction;

public class NavigateOptions {
    public String popUpToRoute;
    public final PopUpOptions popUpTo = new PopUpOptions();
    public boolean launchSingleTop;

    public void popUpTo(String route, UnaryFunction block) {
        popUpToRoute = route;
        block.apply(popUpTo);
    }
}
