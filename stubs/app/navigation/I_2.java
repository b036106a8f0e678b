// Stand-in for androidx.navigation.NavHostController (k = navigate(route, builder)): the current route as state.
package app.navigation;

public class I_2 extends NavControllerState {
    public final androidx.compose.runtime.SnapshotMutableStateImpl route;

    public I_2(String startRoute) {
        route = new androidx.compose.runtime.SnapshotMutableStateImpl(startRoute, null);
    }

    public void k(String route, Object builder) {
        this.route.setValue(route);
    }
}
