package app.logs

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.ui.compose.ComposeUiHelpers
import logging.AppLogTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import logs.LogBuffer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogScreenTest {
    @Test
    fun theScreenListsTheTreesEntriesFiltersByChipAndCopiesTheShownLines() {
        val app = RuntimeEnvironment.getApplication()
        val buffer = LogBuffer()
        val tree = AppLogTree(buffer)
        Timber.plant(tree)
        try {
            Timber.tag("vpn").i("tunnel up")
            Timber.tag("vpn").e("tunnel failed")
            val vm = LogViewModel(buffer)
            val view = ComposeView(app)
            view.setContent { ComposeUiHelpers.LogScreen(vm) }
            fun tap(text: String) = view.click(text).also { shadowOf(Looper.getMainLooper()).idle() }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(view.print(), view.print().contains("\"tunnel up\"") && view.print().contains("\"tunnel failed\""))
            tap("Mark")
            assertEquals("Marked", ShadowToast.getTextOfLatestToast())
            assertTrue(view.print().contains("\"from Logs screen\""))
            tap("Errors")
            assertFalse(view.print(), view.print().contains("\"tunnel up\""))
            tap("Copy")
            val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
            assertTrue(clip.toString(), clip.endsWith("tunnel failed") && !clip.contains("tunnel up"))
        } finally {
            Timber.uproot(tree)
        }
    }
}
