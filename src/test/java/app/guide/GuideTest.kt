package app.guide

import android.content.Context
import android.content.Intent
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
        val steps = listOf("autostart", "battery").map { action ->
            LazyIntent(action, 2131492999, 2131492998, c3.a_2 { Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
        val step = SnapshotMutableStateImpl(0, null)
        val onFinish = DispatchTask(prefs, 1, nav)
        for ((index, lazyIntent) in steps.withIndex()) {
            DispatchTask(lazyIntent, 4, app).invoke()
            assertEquals(lazyIntent.id, shadowOf(app).nextStartedActivity.action)
            LazyIntentAction(index == steps.lastIndex, onFinish, step, 1).invoke()
        }
        assertEquals(1f, DispatchTask(steps, 3, step).invoke())
        assertTrue(prefs.getBoolean("oem_wizard_completed", false))
        assertEquals("home", nav.route.value)
    }
}
