/*
 * Bundles several unary functions in one class, with g choosing the branch that each instance
 * runs. The companion holds thirteen shared instances, h to t, for g values 0 to 12. Branches 6 to
 * 11 turn a position found on the state into a g_2 pair, with backward distances in the first slot
 * and forward distances in the second.
 */
package y

import C.L0_2
import C.l_2
import I0.g_2
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Lambda
import n.S_2

class e_2(arity: Int, private val g: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    // In cases 6 to 11 the low 32 bits of `f` hold the offset the result is measured from.
    override fun invoke(o: Any?): Any? =
        when (g) {
            0 -> Unit
            // Any Number is converted to Long, so 2.7 becomes 2; a value that is not a Number
            // throws ClassCastException.
            1 -> (o as Number).toLong()
            2 -> Unit
            3 -> Unit
            4 -> Unit
            // Sets a to 1000, then pairs values with the points 0, 499, 500 and 999, which holds
            // 1.0 through 499 and 0.0 from 500 onward.
            5 -> {
                val config = o as S_2
                config.a = 1000
                config.a(1.0f, 0)
                config.a(1.0f, 499)
                config.a(0.0f, 500)
                config.a(0.0f, 999)
                Unit
            }
            6 -> {
                val state: l_2 = o as L0_2
                val range = state.f
                // If the offset is 10 and p returns 4, the result is g_2(6, 0).
                val length = (range and 0xffffffffL).toInt() - M_2.p(state.g.a, (0xffffffffL and range).toInt())
                g_2(length, 0)
            }
            7 -> {
                val state: l_2 = o as L0_2
                val text = state.g.a
                val range = state.f
                // M_2.m signals no match with -1, which gives null; otherwise an offset of 10 and
                // an index of 14 give g_2(0, 4).
                val index = M_2.m(text, (range and 0xffffffffL).toInt())
                if (index != -1) g_2(0, index - (0xffffffffL and state.f).toInt()) else null
            }
            8 -> {
                val state: l_2 = o as L0_2
                // A null from d() gives null. Branches 8 and 10 measure back to d() or b(), and
                // branches 9 and 11 measure forward to c() or a(); an offset of 10 and a d() of 7
                // give g_2(3, 0).
                state.d()?.let { g_2((0xffffffffL and state.f).toInt() - it.toInt(), 0) }
            }
            9 -> {
                val state: l_2 = o as L0_2
                state.c()?.let { g_2(0, it.toInt() - (0xffffffffL and state.f).toInt()) }
            }
            10 -> {
                val state: l_2 = o as L0_2
                state.b()?.let { g_2((0xffffffffL and state.f).toInt() - it.toInt(), 0) }
            }
            11 -> {
                val state: l_2 = o as L0_2
                state.a()?.let { g_2(0, it.toInt() - (0xffffffffL and state.f).toInt()) }
            }
            else -> {
                // Restores a saved [orientation flag, offset] pair.
                val list = o as List<*>
                // A list shorter than two elements, or elements of other types, makes this branch
                // throw.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val value = list[0] as Float
                s0_2(orientation, value)
            }
        }

    /**
     * Each instance is created once and shared, so callers reuse these fields instead of
     * constructing new ones.
     */
    companion object {
        @JvmField val h = e_2(1, 0)
        @JvmField val i = e_2(1, 1)
        @JvmField val j = e_2(1, 2)
        @JvmField val k = e_2(1, 3)
        @JvmField val l = e_2(1, 4)
        @JvmField val m = e_2(1, 5)
        @JvmField val n = e_2(1, 6)
        @JvmField val o = e_2(1, 7)
        @JvmField val p = e_2(1, 8)
        @JvmField val q = e_2(1, 9)
        @JvmField val r = e_2(1, 10)
        @JvmField val s = e_2(1, 11)
        @JvmField val t = e_2(1, 12)
    }
}
