// Stand-in for androidx.navigation.NavGraph (its start destination).
package app.navigation;

public class NavGraphNode extends NavDestination {
    public NavDestination startDestination;
}
