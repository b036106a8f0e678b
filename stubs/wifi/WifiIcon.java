// Stand-in for the cached Icons.Filled.Wifi vector of material-icons.
package wifi;

public final class WifiIcon {
    public static vector.ImageVector cached;
}
