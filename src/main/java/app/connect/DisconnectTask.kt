package app.connect

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The disconnect button's task: hands the DISCONNECT intent to [ServiceStopper]. */
class DisconnectTask(
    private val tunnel: TunnelService,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ServiceStopper(tunnel, intent).run()
}
