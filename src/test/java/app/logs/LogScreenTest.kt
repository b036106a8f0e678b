package app.logs

import android.os.Looper
import logging.AppLogTree
import model.EventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r2.LogBuffer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogScreenTest {
    @Test
    fun entriesFromTheLogTreeAreListedAndTheFilterNarrowsThem() {
        val buffer = LogBuffer()
        val tree = AppLogTree(buffer)
        Timber.plant(tree)
        val vm = LogViewModel(buffer)
        try {
            Timber.tag("vpn").i("tunnel up")
            Timber.tag("vpn").e("tunnel failed")
            vm.events.record("manual", "from Logs screen")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("tunnel up", "tunnel failed", "from Logs screen"), vm.entries.value.map { it.message })
            vm.setMode(EventType.ERROR)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("vpn ERROR tunnel failed"), vm.entries.value.map { "${it.tag} ${it.level} ${it.message}" })
        } finally {
            Timber.uproot(tree)
        }
    }
}
