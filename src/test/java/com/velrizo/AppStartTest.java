package com.velrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.diagnostics.CrashHandler;

import com.velrizo.update.UpdateCheckerWorker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String CRASH = "\"trigger_reason\":\"crash\"";
    private static final String MARKER =
            "\"trigger_reason\":\"native_crash_suspected\",\"user_description\":\"start 1700000000\"";
    private final VelriZoApp app = (VelriZoApp) RuntimeEnvironment.getApplication();

    @Test
    public void startRegistersChannelsHandlerAndDailyUpdateCheck() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(app.getString(R.string.notification_channel_tunnel), nm.getNotificationChannel("tunnel").getName());
        assertEquals(app.getString(R.string.notification_channel_update_desc), nm.getNotificationChannel("updates").getDescription());
        assertTrue(app.getPanicHandler().installed);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_checker").get().size());
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                app.getWorkerFactory(), null, null);
        assertTrue(app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, UpdateCheckerWorker.class.getName(), params) instanceof UpdateCheckerWorker);
    }

    @Test
    public void leftoversOfTheLastLaunchAreReported() throws Exception {
        File crashes = new File(app.getFilesDir(), "crashes");
        crashes.mkdirs();
        Files.writeString(new File(crashes, "1-t1.panic").toPath(), "{}");
        File marker = new File(new File(app.getFilesDir(), "privefen"), "libbox-start.marker");
        marker.getParentFile().mkdirs();
        Files.writeString(marker.toPath(), "start 1700000000");
        app.onCreate();
        assertFalse(marker.exists());
        String queued = "";
        File queue = new File(app.getFilesDir(), "diagnostics/queue");
        for (int i = 0; i < 200 && !(queued.contains(CRASH) && queued.contains(MARKER)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            queued = "";
            File[] files = queue.listFiles();
            for (File f : files == null ? new File[0] : files) {
                queued += new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        assertTrue(queued, queued.contains(CRASH) && queued.contains(MARKER));
    }
}
