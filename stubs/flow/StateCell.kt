// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (fourth name).
package flow

interface StateCell : MutableState
