package app.auth

import android.app.Application
import host.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import panel.PanelServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val panel = PanelServer()
    private lateinit var url: String
    private lateinit var store: SecureStore
    private lateinit var client: PanelClient

    @Before
    fun setUp() {
        AndroidKeyStore.install()
        url = "http://127.0.0.1:${panel.start()}"
        store = SecureStore(RuntimeEnvironment.getApplication())
        client = PanelClient(Json, OkHttpClient(), store)
    }

    @After
    fun tearDown() = panel.stop()

    @Test
    fun signInAnswersTokenOrBadCredentials() = runBlocking {
        val ok = client.requestLogin("$url/", "alice@example.com", "alice-pass-1", "test") as ApiResult.Ok
        assertEquals(43, ok.value.token.length)
        assertEquals(ApiResult.Loading, client.requestLogin(url, "alice@example.com", "wrong", "test"))
    }

    @Test
    fun rejectedTokenIsRemoved() = runBlocking {
        store.prefs.edit().putString("panel_url", url).putString("jwt", "stale").commit()
        assertEquals(ApiResult.Idle, client.fetchAccount())
        assertNull(store.getJwt())
    }
}
