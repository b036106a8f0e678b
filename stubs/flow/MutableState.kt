// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (third name).
package flow

interface MutableState : r3.Z_2
