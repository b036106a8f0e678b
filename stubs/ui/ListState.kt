// Stand-in for a Compose float state holder (state.set = floatValue's setter).
package ui

import androidx.compose.runtime.MutableFloatState

class ListState(initial: Float) {
    @JvmField val state = MutableFloatState(initial)
}
