// Stand-in for kotlinx.coroutines.flow.StateFlowImpl, the class behind MutableStateFlow(value); it is
// every MutableStateFlow name the code casts to.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value), ValueFlow
