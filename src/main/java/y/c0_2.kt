/*
 * Runs q_2, built from k, in a child scope, suspending until all of its children finish.
 */
package y

import A.q_2
import A.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class c0_2(private val k: r_2) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(q_2(k))
    }
}
