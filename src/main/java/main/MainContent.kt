package main

import activity.BaseActivity
import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.auth.AuthState
import app.auth.SessionViewModel
import app.connect.TunnelService
import app.connect.UiAction
import app.functions.NullaryFunction
import app.login.LoginForm
import app.navigation.I_2
import app.panel.LoginViewModel
import app.platform.DispatchTask
import app.runtime.Composer
import app.share.ui.ConfigLambda
import app.ui.PanelComposables
import app.updatedialog.UpdateDialog
import com.velrizo.MainActivity

/**
 * MainActivity's root content: the app's theme around the screen of the current route. Signed out that is the
 * sign-in form ("signin"); signed in, the background-permission guide ("oem") until it has been completed once,
 * then "home" (DispatchTask kind 1 records the guide as completed and goes there). The update dialog opens over
 * it when the activity was started with intent_open_update_dialog. Started by the tile (REQUEST_CONNECT) or the boot
 * receiver (AUTO_CONNECT), home runs the Connect button's action once: VPN consent, then HomeViewModel.startVpn.
 */
class MainContent(
    private val activity: BaseActivity,
    private val openUpdateDialog: Boolean,
    private val changed: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        MaterialTheme {
            val session: SessionViewModel = hiltViewModel()
            val signedIn = (session.authState.collectAsState().value as AuthState).authenticated
            val prefs = remember { activity.getSharedPreferences("velrizo_ui", Context.MODE_PRIVATE) }
            val afterSignIn = { if (prefs.getBoolean("oem_wizard_completed", false)) "home" else "oem" }
            val nav = remember { I_2(if (signedIn) afterSignIn() else "signin") }
            // Signing in leaves the form; signing out, or a session the panel ends, goes back to it.
            LaunchedEffect(signedIn) {
                if (!signedIn) {
                    nav.k("signin", null)
                } else if (nav.route.value == "signin") {
                    nav.k(afterSignIn(), null)
                }
            }
            // A start or a new intent resumes the activity; its action is taken once.
            val connectRequested = remember { mutableStateOf(false) }
            DisposableEffect(activity) {
                val observer = LifecycleEventObserver { _, event ->
                    val action = activity.intent?.action
                    if (event == Lifecycle.Event.ON_RESUME && (action == "com.velrizo.vpn.action.AUTO_CONNECT"
                            || action == "com.velrizo.vpn.action.REQUEST_CONNECT")) {
                        activity.intent.action = null
                        connectRequested.value = true
                    }
                }
                activity.lifecycle.addObserver(observer)
                onDispose { activity.lifecycle.removeObserver(observer) }
            }
            val current = currentComposer as Composer
            when (nav.route.value) {
                "signin" -> LoginForm(hiltViewModel<LoginViewModel>(),
                    NullaryFunction { nav.k(afterSignIn(), null) }, current, 0)
                "oem" -> PanelComposables.BackgroundPermissionsScreen(DispatchTask(prefs, 1, nav), current, 0)
                else -> {
                    PanelComposables.PanelScreen(null, null, current, 0)
                    val home: TunnelService = hiltViewModel()
                    val consent = l0.f_2.s0(g.e_2(1), ConfigLambda(6, home), current, 0)
                    LaunchedEffect(connectRequested.value) {
                        if (connectRequested.value) {
                            connectRequested.value = false
                            UiAction(activity, consent, home).invoke()
                        }
                    }
                }
            }
            UpdateDialog(activity, (activity as MainActivity).updateInstaller, openUpdateDialog)
        }
    }
}
