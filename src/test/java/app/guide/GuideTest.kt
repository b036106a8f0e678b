package app.guide

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.navigation.I_2
import app.platform.DispatchTask
import app.ui.PanelComposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideTest {
    @Test
    fun theMakersStepsOpenTheirSettingsAndFinishingStoresTheFlagAndShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("velrizo_ui", Context.MODE_PRIVATE)
        val nav = I_2("oem")
        // Xiaomi: its autostart and battery pages, then locking the app in recents, which has no page.
        ShadowBuild.setManufacturer("Xiaomi")
        val view = ComposeView(app)
        view.setContent { PanelComposables.BackgroundPermissionsScreen(DispatchTask(prefs, 1, nav), view.composer, 0) }
        fun tap(text: String) = view.click(text).also { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
        val opened = ArrayList<String?>()
        while (true) {
            tap("Open settings")
            opened.add(shadowOf(app).nextStartedActivity?.component?.packageName)
            if (view.print().contains("\"Done\"")) break
            tap("Next")
        }
        tap("Done")
        assertEquals(listOf("com.miui.securitycenter", "com.miui.powerkeeper", null), opened)
        assertTrue(prefs.getBoolean("oem_wizard_completed", false))
        assertEquals("home", nav.route.value)
    }

    @Test
    fun aMissingMakerPageFallsBackToTheAppDetails() {
        val app = RuntimeEnvironment.getApplication()
        val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.velrizo", null))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" }
        })
        shadowOf(app).checkActivities(true)
        DispatchTask(LazyIntent("huawei_protected", 2131493003, 2131493002, VendorStartupPage(app, 3)), 4, app).invoke()
        assertTrue(details.filterEquals(shadowOf(app).nextStartedActivity))
    }
}
