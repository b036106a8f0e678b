// Stand-in for kotlinx.coroutines.flow.StateFlow.
package r3

import kotlinx.coroutines.flow.StateFlow

interface G_2 : StateFlow<Any?>
