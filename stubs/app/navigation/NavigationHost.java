// Stand-in for androidx.navigation.NavController as a holder of its graph.
package app.navigation;

public interface NavigationHost {
    NavGraphNode getGraph();
}
