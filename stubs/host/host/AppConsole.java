// Host side of the README's app command: starts the app as a launcher does, prints its screen and runs the steps of -Dsteps.
package host;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run as {@code mvn -q test -Dtest=AppConsole -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="..."}. Steps are
 * separated by ';': {@code type LABEL=TEXT}, {@code click TEXT}, {@code wait SECONDS}, {@code print}, {@code back},
 * {@code launch} and {@code notification} (the app closed, then opened from the launcher or the newest notification).
 */
@RunWith(RobolectricTestRunner.class)
public final class AppConsole {
    private ActivityController<? extends Activity> controller;
    private ComposeView view;

    @Test
    public void run() throws Exception {
        AndroidKeyStore.install();
        // The device is online: WorkManager's network constraint (the update check) reads a validated network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The user has let the app install updates (Settings, "Install unknown apps").
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The launcher's intent: the activity the manifest names for MAIN/LAUNCHER, in a new task.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velrizo");
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        open(activityClass, launch);
        idle(0);
        System.out.print(view.print());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            int space = step.indexOf(' ');
            String verb = space < 0 ? step : step.substring(0, space);
            String arg = space < 0 ? "" : step.substring(space + 1).trim();
            switch (verb) {
                case "type":
                    int eq = arg.indexOf('=');
                    view.type(arg.substring(0, eq).trim(), arg.substring(eq + 1));
                    break;
                case "click":
                    view.click(arg);
                    break;
                case "back":
                    view.back();
                    break;
                case "wait":
                    idle((long) (Double.parseDouble(arg) * 1000));
                    break;
                case "launch":
                    open(activityClass, launch);
                    break;
                case "notification":
                    List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                            .getSystemService(NotificationManager.class)).getAllNotifications();
                    if (posted.isEmpty()) {
                        System.out.println("notification: none");
                        break;
                    }
                    Notification newest = posted.get(posted.size() - 1);
                    System.out.println("notification: " + newest.extras.getCharSequence(Notification.EXTRA_TEXT));
                    open(activityClass, shadowOf(newest.contentIntent).getSavedIntent());
                    break;
                case "print":
                    System.out.print(view.print());
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
            idle(0);
        }
    }

    /** Starts the activity afresh with the intent, as Android does when the app isn't running, and shows its screen. */
    private void open(Class<? extends Activity> activityClass, Intent intent) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(activityClass, intent).setup();
        view = (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper for millis of real time, so network replies and coroutines posted back to it are handled. */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
