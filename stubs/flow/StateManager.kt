// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()).
package flow

import kotlinx.coroutines.flow.StateFlow

class StateManager(flow: MutableState) : r3.G_2, StateFlow<Any?> by flow
