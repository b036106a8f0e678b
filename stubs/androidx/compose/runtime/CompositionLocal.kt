// Stand-in for androidx.compose.runtime's CompositionLocal, ProvidableCompositionLocal, ProvidedValue and CompositionLocalProvider.
package androidx.compose.runtime

import J.q_2

abstract class CompositionLocal<T>(private val defaultFactory: Any?) {
    /** The value given when no provider is in force; a default factory may throw, as Compose's do. */
    fun defaultValue(): Any? = if (defaultFactory == null) null else q_2.call(defaultFactory)

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer.k(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: Any?) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/**
 * Same as compositionLocalOf here; in Compose, changing a static local recomposes all of the
 * provided content, not just its readers.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = currentComposer
    val outer = composer.locals
    var inner = outer
    for (v in values) {
        inner = inner.plus(v.compositionLocal, v.value)
    }
    composer.locals = inner
    try {
        content()
    } finally {
        composer.locals = outer
    }
}
