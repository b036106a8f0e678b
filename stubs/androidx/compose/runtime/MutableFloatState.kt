// Stand-in for androidx.compose.runtime.MutableFloatState (set = floatValue's setter), backed by the one state class.
package androidx.compose.runtime

class MutableFloatState(initial: Float) {
    private val state = mutableStateOf(initial)

    val floatValue: Float
        get() = state.value

    fun set(value: Float) {
        state.value = value
    }
}
