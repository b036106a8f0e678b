/*
 * Robolectric tests of signing in to a local panel server through the real sign-in form. setUp
 * starts the panel on a loopback port and builds SecureStore, PanelClient, SettingsStore, PriveFen
 * and a SessionManager over it; tearDown stops the server. Each test drives a LoginViewModel
 * through submit, which renders LoginForm in a ComposeView, types the three fields, clicks the
 * button and polls the view model's state.
 */
package app.auth

import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.functions.NullaryFunction
import app.login.LoginForm
import app.panel.LoginError
import app.panel.LoginState
import app.panel.LoginViewModel
import app.privefen.PriveFen
import app.privefen.SettingsStore
import host.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import panel.PanelServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val panel = PanelServer()
    private lateinit var url: String
    private lateinit var store: SecureStore
    private lateinit var client: PanelClient
    private lateinit var session: SessionManager

    @Before
    fun setUp() {
        AndroidKeyStore.install()
        // start() yields the port the server bound, so the URL carries no fixed port.
        url = "http://127.0.0.1:${panel.start()}"
        val app = RuntimeEnvironment.getApplication()
        store = SecureStore(app)
        client = PanelClient(Json, OkHttpClient(), store)
        val settings = SettingsStore(app)
        session = SessionManager(store, client, settings, PriveFen(client, settings))
    }

    @After
    fun tearDown() = panel.stop()

    /** Types the fields into the sign-in form, presses its button and waits for the sign-in to finish. */
    private fun submit(viewModel: LoginViewModel, panelUrl: String, email: String, password: String): LoginState {
        val form = ComposeView(RuntimeEnvironment.getApplication())
        form.setContent { LoginForm(viewModel, object : NullaryFunction { override fun invoke(): Any? = null }, form.composer, 0) }
        form.type("Panel URL", panelUrl)
        form.type("Email", email)
        form.type("Password", password)
        shadowOf(Looper.getMainLooper()).idle()
        form.click("Sign in")
        // Polls for up to 10 s, idling the main looper on each round so that main-thread work
        // posted by the sign-in can run. If the deadline passes, the still-loading state is
        // returned as it is.
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value as LoginState).loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.state.value as LoginState
    }

    @Test
    fun signInThenSignOut() {
        val viewModel = LoginViewModel(session)
        // The cases run in order on one view model. An empty password gives MissingFields, a URL
        // without a scheme gives InvalidUrl, and a wrong password gives BadCredentials.
        assertEquals(LoginError.MissingFields, submit(viewModel, url, "alice@example.com", "").error)
        assertEquals(LoginError.InvalidUrl, submit(viewModel, "127.0.0.1", "alice@example.com", "x").error)
        assertEquals(LoginError.BadCredentials, submit(viewModel, url, "alice@example.com", "wrong").error)
        // A URL with surrounding spaces and a trailing slash still signs in. Both the auth state
        // and the stored panel URL then hold url without them.
        assertNull(submit(viewModel, " $url/ ", "alice@example.com", "alice-pass-1").error)
        assertEquals(AuthState(url, true), session.authFlow.value)
        assertEquals(url, store.getPanelUrl())

        // Logout removes the JWT, but the auth state keeps the panel URL and only turns
        // authenticated to false.
        runBlocking { session.logout() }
        assertNull(store.getJwt())
        assertEquals(AuthState(url, false), session.authFlow.value)
    }

    @Test
    fun repeatedFailuresAreRateLimited() {
        val viewModel = LoginViewModel(session)
        // After five rejected attempts, the sixth is answered with RateLimited and a retry delay
        // between 1 and 300 seconds.
        repeat(5) { submit(viewModel, url, "alice@example.com", "wrong") }
        val limited = submit(viewModel, url, "alice@example.com", "wrong")
        assertEquals(LoginError.RateLimited, limited.error)
        assertTrue(limited.retryAfterSeconds!! in 1..300)
    }

    @Test
    fun rejectedTokenSignsOut() = runBlocking {
        // Writes a panel URL and a token straight into the store's preferences, so a newly built
        // SessionManager starts out authenticated without signing in.
        store.prefs.edit().putString("panel_url", url).putString("jwt", "stale").commit()
        val settings = SettingsStore(RuntimeEnvironment.getApplication())
        val restored = SessionManager(store, client, settings, PriveFen(client, settings))
        assertTrue(restored.authFlow.value.authenticated)
        // The panel rejects the stale token: fetchAccount returns Unauthorized and the JWT is gone
        // afterwards. The restored session's auth flow then reports the account as signed out.
        assertEquals(ApiResult.Unauthorized, client.fetchAccount())
        assertNull(store.getJwt())
        assertFalse(restored.authFlow.value.authenticated)
    }
}
