// Stand-in for androidx.compose.runtime's LaunchedEffect and DisposableEffect: remembered observers that start on the main looper
// after the pass and stop when they leave the composition or their keys change.
package androidx.compose.runtime

import J.q_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs a suspend block of any function family (a Kotlin suspend lambda or a decompiled one) in the given scope. */
suspend fun runSuspendBlock(block: Any, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> q_2.call(block, scope, continuation) }

class LaunchedEffectImpl(private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch { runSuspendBlock(block, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** A coroutine scope on the main looper, cancelled when it leaves the composition (rememberCoroutineScope). */
class RememberedScope : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()
}

fun interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope : app.runtime.DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { onDisposeEffect() }
}

class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var onDispose: Any? = null

    override fun onRemembered() {
        onDispose = q_2.call(effect, DisposableEffectScope())
    }

    override fun onForgotten() {
        when (val d = onDispose) {
            is DisposableEffectResult -> d.dispose()
            null, Unit -> {}
            else -> q_2.call(d)
        }
        onDispose = null
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.remember(block.javaClass.name, arrayOf(key1)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.remember(block.javaClass.name, arrayOf(key1, key2)) { LaunchedEffectImpl(block) }
}

fun DisposableEffect(key1: Any?, effect: Any) {
    currentComposer.remember(effect.javaClass.name, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.remember(effect.javaClass.name, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun rememberCoroutineScope(): CoroutineScope =
    (currentComposer.remember("rememberCoroutineScope", arrayOf()) { RememberedScope() } as RememberedScope).scope
