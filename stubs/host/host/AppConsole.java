// Host side of the README's app command: starts the app as a launcher does, prints its screen and runs the steps of -Dsteps.
package host;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run as {@code mvn -q test -Dtest=AppConsole -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="..."}. Steps are
 * separated by ';': {@code type LABEL=TEXT}, {@code click TEXT}, {@code wait SECONDS}, {@code print}, {@code back},
 * {@code notification} (the texts of the posted notifications), {@code tap notification} (opens the newest one), {@code launch} (the screen closed and opened again from the launcher), {@code crash} (an uncaught exception ends the app's
 * process, as {@code am crash} does) and {@code relaunch} (the next launch, a new process on the same storage). Between
 * steps it plays the system: it grants the VPN consent the app asks for, hands the app's activity the intents the
 * app starts it with and runs the services the app starts, until they stop. {@code tile} prints the Quick Settings tile,
 * {@code tile click} clicks it first, {@code boot} sends BOOT_COMPLETED.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public final class AppConsole {
    private static Activity activity;
    private static ActivityController<? extends Activity> activityController;
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int startId;
    /** The app's data directory between launches, as a device keeps it. */
    private static final Path STORAGE = Paths.get("target", "app-console-data");
    private final int launch;
    private final String steps;
    private ComposeView view;
    private TileService tile;

    public AppConsole(int launch, String steps) {
        this.launch = launch;
        this.steps = steps;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "launch {0}")
    public static List<Object[]> launches() {
        List<Object[]> launches = new ArrayList<>();
        for (String steps : System.getProperty("steps", "").split(";\\s*relaunch\\s*(;|$)", -1)) {
            launches.add(new Object[]{launches.size(), steps});
        }
        return launches;
    }

    @Test
    public void run() throws Exception {
        AndroidKeyStore.install();
        // A new process has only the runtime's default handler, which ends the process on an uncaught exception.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> System.out.println("app process died: " + e));
        // The application is created lazily, so the storage of the last launch is back in place before it starts.
        Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.velrizo-dataDir");
        if (launch > 0) {
            System.out.println("> relaunch");
            copy(STORAGE, data);
        }
        // The device is online (WorkManager's network constraint reads a validated network), and the user has let
        // the app install packages (Settings, "Install unknown apps").
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            steps();
        } finally {
            delete(STORAGE);
            copy(data, STORAGE);
        }
    }

    private void steps() throws Exception {
        services.clear();
        // The launcher's intent: the activity the manifest names for MAIN/LAUNCHER, in a new task.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velrizo");
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = null;
        open(activityClass, launch);
        idle(0);
        System.out.print(view.print());
        for (String step : steps.split(";")) {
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
                case "notification":
                    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    for (Notification n : shadowOf(manager).getAllNotifications()) {
                        System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                                + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                    }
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
                        idle(0);
                    }
                    Tile qsTile = tile.getQsTile();
                    System.out.println("tile: " + (qsTile.getState() == Tile.STATE_ACTIVE ? "active" : "inactive")
                            + ", " + qsTile.getSubtitle());
                    break;
                case "boot":
                    activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                    break;
                case "launch":
                    open(activityClass, launch);
                    break;
                case "tap":
                    List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(
                            Context.NOTIFICATION_SERVICE)).getAllNotifications();
                    open(activityClass, shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
                    break;
                case "crash":
                    Thread crashing = new Thread(() -> {
                        throw new IllegalStateException("crash provoked by the app command");
                    }, "crash");
                    crashing.start();
                    crashing.join();
                    return;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
            idle(0);
        }
    }

    /** The app's screen closed and opened again (same process) with the launcher's or a notification's intent. */
    private void open(Class<? extends Activity> activityClass, Intent intent) {
        if (activity != null) {
            activity.finish();
            activityController.pause().stop().destroy();
        }
        activityController = Robolectric.buildActivity(activityClass, intent).setup();
        activity = activityController.get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The cache holds Robolectric's own temporary files.
                if (from.relativize(file).startsWith("cache")) {
                    continue;
                }
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void delete(Path dir) throws Exception {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(file);
                }
            }
        }
    }

    /** Runs the main looper for millis of real time, so network replies and coroutines posted back to it are handled. */
    private static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            playSystem();
            if (System.currentTimeMillis() < end) {
                Thread.sleep(50);
                // The looper's clock follows real time, so delayed messages (coroutine delays) come due.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The system's part: the VPN consent dialog answered "OK", the app's activity handed its new intents, started services
     * created and handed their commands.
     */
    private static void playSystem() throws ClassNotFoundException {
        Intent consent = VpnService.prepare(activity);
        ShadowActivity.IntentForResult asked = consent == null ? null : shadowOf(activity).peekNextStartedActivityForResult();
        if (asked != null && asked.intent.filterEquals(consent)) {
            shadowOf(activity).getNextStartedActivityForResult();
            ShadowVpnService.setPrepareResult(null);
            System.out.println("(system: VPN consent granted)");
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        }
        Intent intent;
        while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getClass().getName())) {
                System.out.println("(system: " + intent.getAction() + " to the activity)");
                // Robolectric also lists the start as one for a result; it awaits none.
                asked = shadowOf(activity).peekNextStartedActivityForResult();
                if (asked != null && asked.intent.filterEquals(intent)) {
                    shadowOf(activity).getNextStartedActivityForResult();
                }
                // The system pauses the activity for a new intent and resumes it after.
                activityController.pause().newIntent(intent).resume();
            }
        }
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        services.values().removeIf(controller -> {
            boolean stopped = shadowOf(controller.get()).isStoppedBySelf();
            if (stopped) {
                controller.destroy();
            }
            return stopped;
        });
    }
}
