package app.guide

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.runtime.SnapshotMutableStateImpl
import app.navigation.I_2
import app.platform.DispatchTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideTest {
    @Test
    fun stepsOpenTheirSettingsAndFinishingStoresTheFlagAndShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val nav = I_2("oem_wizard")
        // Xiaomi's first two steps: the maker's autostart page, then its battery saver.
        val steps = listOf(
            z2.f_2("xiaomi_autostart", 2131492999, 2131492998, z2.e_2(app, 0)),
            z2.f_2("xiaomi_battery", 2131493013, 2131493012, A3.l_2(17)),
        )
        val opened = ArrayList<String>()
        val step = SnapshotMutableStateImpl(0, null)
        val onFinish = DispatchTask(prefs, 1, nav)
        for ((index, lazyIntent) in steps.withIndex()) {
            DispatchTask(lazyIntent, 4, app).invoke()
            opened.add(shadowOf(app).nextStartedActivity.component!!.packageName)
            LazyIntentAction(index == steps.lastIndex, onFinish, step, 1).invoke()
        }
        assertEquals(listOf("com.miui.securitycenter", "com.miui.powerkeeper"), opened)
        assertEquals(1f, DispatchTask(steps, 3, step).invoke())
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
        DispatchTask(z2.f_2("huawei_protected", 2131493003, 2131493002, z2.e_2(app, 3)), 4, app).invoke()
        assertTrue(details.filterEquals(shadowOf(app).nextStartedActivity))
    }
}
