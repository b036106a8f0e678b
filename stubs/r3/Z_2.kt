// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (k = updateState: a null expected value sets
// unconditionally, otherwise compareAndSet).
package r3

interface Z_2 : MutableState {
    fun k(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            value = update
            return true
        }
        return compareAndSet(expected, update)
    }
}
