// Host side of the README's app command: starts the app as a launcher does, prints its screen and runs the steps of -Dsteps.
package host;

import android.app.Activity;
import android.content.Intent;
import android.app.Service;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run as {@code mvn -q test -Dtest=AppConsole -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="..."}. Steps are
 * separated by ';': {@code type LABEL=TEXT}, {@code click TEXT}, {@code wait SECONDS}, {@code print}, {@code back},
 * {@code tile} (prints the Quick Settings tile), {@code tile click}, {@code boot} (sends BOOT_COMPLETED). Activities and
 * services the app starts are delivered after each step, as the system would; a system screen asking the user (the VPN
 * consent dialog) is answered OK.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppConsole {
    private ComposeView view;
    private ActivityController<? extends Activity> activity;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private TileService tile;
    private int startId;

    @Test
    public void run() throws Exception {
        AndroidKeyStore.install();
        // The launcher's intent: the activity the manifest names for MAIN/LAUNCHER, in a new task.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velrizo");
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(activityClass, launch).setup();
        view = (ComposeView) ((ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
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
                case "print":
                    System.out.print(view.print());
                    break;
                case "tile":
                    if (tile == null) {
                        // System UI binds the tile and starts listening when the shade opens.
                        tile = (TileService) Robolectric.buildService(
                                Class.forName("com.velrizo.vpn.VelriZoTileService").asSubclass(Service.class)).create().get();
                        tile.onStartListening();
                        idle(0);
                    }
                    if (arg.equals("click")) {
                        tile.onClick();
                        deliver();
                    }
                    Tile qsTile = tile.getQsTile();
                    System.out.println("tile: " + (qsTile.getState() == Tile.STATE_ACTIVE ? "active" : "inactive")
                            + ", " + qsTile.getSubtitle());
                    break;
                case "boot":
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
            idle(0);
            deliver();
        }
    }

    /** Hands the activities and services the app started to them, as the system does, and destroys stopped services. */
    private void deliver() throws Exception {
        idle(0);
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.get().getClass().getName())) {
                System.out.println("(activity gets " + intent.getAction() + ")");
                // The system pauses the activity for a new intent and resumes it after.
                activity.pause().newIntent(intent).resume();
            } else if (intent.getComponent() != null) {
                System.out.println("(started activity " + intent + ")");
            }
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(activity.get()).getNextStartedActivityForResult()) != null) {
            if (asked.intent.getComponent() != null && asked.intent.getComponent().getPackageName().equals("com.velrizo")) {
                continue; // the app's own screen, handed on above
            }
            // A system screen asking the user, such as the VPN consent dialog: the user agrees.
            System.out.println("(system asks " + asked.intent + ": OK)");
            shadowOf(activity.get()).receiveResult(asked.intent, Activity.RESULT_OK, null);
            idle(0);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            System.out.println("(service " + intent.getComponent().getShortClassName() + " gets " + intent.getAction() + ")");
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            } else {
                service.withIntent(intent);
            }
            service.startCommand(0, ++startId);
        }
        idle(0);
        services.values().removeIf(service -> {
            boolean stopped = shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                service.destroy();
            }
            return stopped;
        });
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
