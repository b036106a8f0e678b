package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

import com.velrizo.vpn.VelriZoVpnService;

/**
 * Puts the VPN service in the foreground with its notification (id 1441) and the special-use type
 * its manifest entry declares, which API 34 requires.
 */
public final class ForegroundCompat {
    public static void start(Service service, Notification notification) {
        ServiceCompat.startForeground(service, VelriZoVpnService.NOTIF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
