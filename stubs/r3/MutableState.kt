// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (the first of its names: r3.MutableState <- r3.Z_2
// <- flow.MutableState <- flow.StateCell <- app.flow.ValueFlow, all made by app.flow.StateFlowImpl).
package r3

import kotlinx.coroutines.flow.MutableStateFlow

interface MutableState : MutableStateFlow<Any?>, G_2
