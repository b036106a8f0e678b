// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (fifth name; update = StateFlowImpl.updateState).
package app.flow

interface ValueFlow : flow.StateCell {
    fun update(expected: Any?, update: Any?): Boolean = k(expected, update)
}
