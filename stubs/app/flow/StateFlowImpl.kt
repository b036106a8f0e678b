// Stand-in for kotlinx.coroutines.flow.StateFlowImpl, the class behind MutableStateFlow(value).
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value)
