// Stand-in for androidx.navigation.PopUpToBuilder (inclusive).
package app.navigation;

public final class PopUpOptions {
    public boolean inclusive;
}
