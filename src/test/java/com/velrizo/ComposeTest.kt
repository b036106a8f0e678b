package com.velrizo

import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeTest {
    @Test
    fun stateWriteRecomposesAndRememberedValuesFollowTheirKeys() {
        val key = mutableStateOf("a")
        var computed = 0
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            val clicks = remember { mutableStateOf(0) }
            val keyed = remember(key.value) { ++computed }
            Column {
                Text("Clicks ${clicks.value} keyed $keyed")
                Button(onClick = { clicks.value++ }) { Text("Add") }
            }
        }
        view.click("Add")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Column\n  Text \"Clicks 1 keyed 1\"\n  Button\n    Text \"Add\"\n", view.print())
        key.value = "b"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Clicks 1 keyed 2", view.root.children[0].children[0].text)
    }
}
