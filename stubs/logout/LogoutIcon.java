// Stand-in for the cached Icons.AutoMirrored.Filled.Logout vector of material-icons.
package logout;

public final class LogoutIcon {
    public static vector.ImageVector cached;
}
