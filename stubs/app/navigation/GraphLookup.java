// Stand-in for NavGraph.Companion.findStartDestination: follows nested graphs to their start destination.
package app.navigation;

public final class GraphLookup {
    private GraphLookup() {
    }

    public static NavDestination findStartDestination(NavGraphNode graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraphNode) {
            destination = ((NavGraphNode) destination).startDestination;
        }
        return destination;
    }
}
