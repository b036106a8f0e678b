package com.velrizo

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsSignedOutOnTheSignInForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tree = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).print()
        for (label in intArrayOf(R.string.login_panel_url, R.string.login_email, R.string.login_password)) {
            assertTrue(tree, tree.contains("\"${activity.getString(label)}\""))
        }
    }

    @Test
    fun anInstallConsentRequestStartsTheSystemScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = Intent("android.content.pm.action.CONFIRM_INSTALL")
        activity.updateInstaller.receiver.onReceive(activity, Intent("com.velrizo.update.APK_INSTALL_RESULT")
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, consent))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(consent.action, shadowOf(activity).nextStartedActivity?.action)
    }
}
