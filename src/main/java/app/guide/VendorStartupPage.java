package app.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a maker's own background-running page for this app: 0 Xiaomi autostart, 1 Oppo/Realme startup
 * manager, 2 Vivo background power, 3 Huawei and 4 Honor app launch. A missing page falls back to the
 * app's details page (DispatchTask kind 4).
 */
public final class VendorStartupPage implements c3.a_2 {
    public final Context context;
    public final int kind;

    public VendorStartupPage(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String pkg;
        String cls;
        switch (kind) {
            case 0:
                pkg = "com.miui.securitycenter";
                cls = "com.miui.permcenter.autostart.AutoStartManagementActivity";
                break;
            case 1:
                pkg = "com.coloros.safecenter";
                cls = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
                break;
            case 2:
                pkg = "com.vivo.permissionmanager";
                cls = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
                break;
            case 3:
                pkg = "com.huawei.systemmanager";
                cls = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                break;
            default:
                pkg = "com.hihonor.systemmanager";
                cls = "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                break;
        }
        // The package lets the page open on this app's entry.
        return new Intent().setComponent(new ComponentName(pkg, cls))
                .putExtra("package_name", context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
