package main

import activity.BaseActivity
import androidx.compose.material3.MaterialTheme

/**
 * MainActivity's root content: the app's theme around the screen of the current route. Signed out that is the
 * sign-in form ("signin"); signed in, the background-permission guide ("oem") until it has been completed once,
 * then "home". The update dialog opens over it when the activity was started with intent_open_update_dialog.
 */
class MainContent(
    private val activity: BaseActivity,
    private val openUpdateDialog: Boolean,
    private val changed: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        MaterialTheme {
            // The routes' screens join as they come into the build: the login form (app.login.LoginFormKt), the
            // guide (PanelComposables.BackgroundPermissionsScreen), home (PanelComposables.PanelScreen), and the
            // update dialog (issue 11).
        }
    }
}
