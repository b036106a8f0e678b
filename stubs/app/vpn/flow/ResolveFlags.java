// Stand-in for an API 33 outline: PackageManager.ResolveInfoFlags.of(0).
package app.vpn.flow;

import android.content.pm.PackageManager;

public final class ResolveFlags {
    public static PackageManager.ResolveInfoFlags matchAll() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
