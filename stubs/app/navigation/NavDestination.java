// Stand-in for androidx.navigation.NavDestination (id and parent).
package app.navigation;

public class NavDestination {
    public int id;
    public NavDestination parent;
}
