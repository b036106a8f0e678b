// Stand-in for androidx.compose.runtime's State, MutableState, mutableStateOf, remember and collectAsState (plain functions on the current composer).
package androidx.compose.runtime

import J.a0_2
import J.q_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** The composer composing now; the source-form API reads it as the compiler plugin would pass it. */
val currentComposer: q_2
    get() = q_2.current ?: throw IllegalStateException("Composable called outside a composition")

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> =
    SnapshotMutableStateImpl(value, policy as? a0_2 ?: a0_2.k) as MutableState<T>

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T =
    currentComposer.remember(calculation.javaClass.name, arrayOf(), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.remember(calculation.javaClass.name, arrayOf(key1), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.remember(calculation.javaClass.name, arrayOf(key1, key2), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    currentComposer.remember(calculation.javaClass.name, arrayOf(*keys), calculation) as T

fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

/** The latest value of the flow, collected on the main looper while this call stays in the composition. */
fun <T> Flow<T>.collectAsState(initial: T): State<T> {
    val flow = this
    val composer = currentComposer
    composer.startGroup("collectAsState")
    val state = remember(flow) { mutableStateOf(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    composer.endGroup()
    return state
}
