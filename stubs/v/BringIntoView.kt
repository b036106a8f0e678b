// Stand-in for androidx.compose.foundation.relocation's BringIntoViewParent (a_2: R = bringChildIntoView), its modifier local
// (i_2.u) and the default parent (j_2); nothing scrolls in the stand-in, so bringing into view does nothing.
package v

interface a_2 {
    suspend fun R(childCoordinates: Any?, boundsProvider: Any?)
}

object i_2 {
    @JvmField val u = Any()
}

class j_2(private val node: t0.l_2) : a_2 {
    override suspend fun R(childCoordinates: Any?, boundsProvider: Any?) {}
}
