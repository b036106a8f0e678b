// Stand-in for androidx.navigation.NavViewModelStoreProvider (a marker here: the view-model stores live in NavControllerViewModel).
package app.navigation;

public interface NavStateOwner {
}
