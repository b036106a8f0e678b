// Stand-in for androidx.navigation.NavOptionsBuilder as the shrinker left its fields (popUpTo by id, single top).
package app.navigation;

public final class NavOptionsConfig {
    public int popUpToId;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean launchSingleTop;
}
