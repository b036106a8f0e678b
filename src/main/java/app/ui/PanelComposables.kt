/*
 * Provides the composables for a connection panel: a connect button with status and throughput,
 * latency dots, server and site cards, a permissions guide, and the screen that wires them to two
 * view models. It also holds standalone helpers for cursor column lookup, binary metadata reading,
 * hex formatting, pointer waiting and serialization descriptors. Every composable folds each
 * argument's change state into a dirty bitmask and takes the L() path only when that mask and x()
 * allow. Otherwise it rebuilds, reusing objects read back with G() unless an input changed or the
 * read returns J.l_2.b. PanelScreen depends on hiltViewModelFactory, LatencyRow on
 * LatencyIndicator, and ThroughputRow on formatSpeed.
 */
package app.ui

import B.s_2
import G.A2_2
import G.C2_2
import G.L2_2
import G.M2_2
import G.P0_2
import G.W1_2
import G.W_2
import G.Y_2
import G.Z1_2
import G.l1_2
import G.w1_2
import G.y1_2
import app.privefen.ServiceState
import J.H_2
import J.Y0_2
import J.g1_2
import J.m0_2
import J.m_2
import J.q_2
import J.z_2
import O0.r_2
import Q2.F_2
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.g0_2
import c.o_2
import canvas.A_2
import canvas.N_2
import canvas.i0_2
import canvas.p0_2
import com.velrizo.clash.Throughput
import com.velrizo.panel.dto.ServerListEntry
import com.velrizo.panel.dto.SiteAccess
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.regex.Pattern
import k.C_2
import k.I_2
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor
import l3.v_2
import m.T_2
import n.D0_2
import n.I0_2
import n.L0_2
import n0.E
import o.q0
import o.w0_2
import q.X_2
import s.S_2
import t.w_2
import u.B_2
import app.connect.TunnelService
import app.guide.LazyIntent
import app.guide.VendorStartupPage
import com.velrizo.R as AppR

/**
 * Holds no state of its own. The two abstract members are keyed by s0.h_2, and every other
 * function sits in the companion as a JVM static, so callers reach them without an instance.
 */
@Suppress("ktlint:standard:function-naming")
abstract class PanelComposables {

    /**
     * Abstract lookup keyed by s0.h_2. Subclasses decide what a missing key yields, and contains
     * is the separate presence check.
     */
    abstract fun get(key: s0.h_2): Any?

    abstract fun contains(key: s0.h_2): Boolean

    companion object {

        /**
         * Returns null for any owner that is not an androidx.lifecycle.k_2. Otherwise it walks
         * from the composition's Context through ContextWrapper.baseContext until it reaches an
         * o_2, then builds the factory from that object and owner.g(). The R(1770922558) call is
         * matched by p(false) on both paths before the result is returned.
         */
        @JvmStatic
        fun hiltViewModelFactory(owner: g0_2, composer: m_2): K2.f_2? {
            // The cast throws ClassCastException for any m_2 that is not a q_2; every composable
            // below starts with the same cast.
            val composerImpl = composer as q_2
            composerImpl.R(1770922558)
            var factory: K2.f_2? = null
            if (owner is androidx.lifecycle.k_2) {
                // The Context is read only on the k_2 path, and the loop below reassigns it as it
                // unwraps.
                var context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val delegateFactory = owner.g()
                // Walk the wrapper chain until the hosting activity is found.
                while (true) {
                    // A Context that is not a ContextWrapper ends the search with
                    // IllegalStateException. A chain that bottoms out without passing an o_2
                    // therefore fails here. A wrapper whose baseContext is the o_2 itself takes
                    // exactly two passes: one to step inward, one to match.
                    if (context !is ContextWrapper) {
                        throw IllegalStateException(
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context",
                        )
                    }
                    if (context is o_2) {
                        factory = K2.f_2.d(context, delegateFactory)
                        break
                    }
                    // Steps one level inward. Each pass peels one wrapper, so n wrappers around
                    // the o_2 cost n steps before the match.
                    context = context.baseContext
                }
            } else {
                factory = null
            }
            composerImpl.p(false)
            return factory
        }

        /**
         * Negative input reads as "0 B/s". Below 1024 the raw count is printed. Below 1048576 the
         * count is divided by 1024 with one decimal, and otherwise by 1048576. So 1023 gives "1023
         * B/s", 1536 gives "1.5 KB/s" and 1048576 gives "1.0 MB/s". Units stop at MB/s, so 5 GiB/s
         * prints "5120.0 MB/s". The %.1f format uses the default locale, so the decimal mark can
         * be a comma.
         */
        @JvmStatic
        fun formatSpeed(bytesPerSec: Long): String = when {
            bytesPerSec < 0 -> "0 B/s"
            bytesPerSec < 1024 -> "$bytesPerSec B/s"
            bytesPerSec < 1024 * 1024 -> "%.1f KB/s".format(bytesPerSec.toDouble() / 1024)
            else -> "%.1f MB/s".format(bytesPerSec.toDouble() / (1024 * 1024))
        }

        /**
         * Three nested k3.j_2 calls start at view with v1.k_2.h and v1.k_2.i. The final cast is to
         * the nullable v1.j_2, so a null result passes through instead of throwing.
         */
        @JvmStatic
        fun findViewTreeSavedStateRegistryOwner(view: View): v1.j_2? =
            k3.j_2.z(k3.j_2.C(k3.j_2.A(view, v1.k_2.h), v1.k_2.i)) as v1.j_2?

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            // Resolution tries three forms in turn: the exact name, the name wrapped in backticks,
            // and, on API 25 and below, a scan of all names for a table-qualified form. Only when
            // all three miss does it build the column list and throw IllegalArgumentException
            // naming the column.
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = cursor.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    // Resets to -1 so the check below fails unless the scan sets a real index. On
                    // API 26 and above the scan never runs, so the value stays -1.
                    columnIndex = -1
                    // Older platforms may report columns qualified with a table prefix.
                    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
                        val columnNames = cursor.columnNames
                        val dotSuffix = ".$name"
                        val quotedSuffix = ".$name`"
                        // Counts in step with the for loop, so the matched index equals the
                        // column's position in columnNames.
                        var index = 0
                        for (columnName in columnNames) {
                            if (columnName.length >= name.length + 2 &&
                                (v_2.A(columnName, dotSuffix) || (columnName[0] == '`' && v_2.A(columnName, quotedSuffix)))
                            ) {
                                columnIndex = index
                                break
                            }
                            index++
                        }
                    }
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Builds the list of available names for the error message. With three columns the
            // count check adds ", " before the second and third only. Any exception while reading
            // names is logged at debug level and replaced by "unknown", and the
            // IllegalArgumentException below is still thrown.
            val availableColumns: String = try {
                val columnNames = cursor.columnNames
                val builder = StringBuilder()
                builder.append("")
                var count = 0
                for (columnName in columnNames) {
                    if (++count > 1) {
                        builder.append(", ")
                    }
                    // Appends each column name to the builder, with null as the third argument.
                    f1.j_2.i(builder, columnName, null)
                }
                builder.append("")
                builder.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            // Reached on every miss, including a cursor with no columns, where the listed names
            // are empty.
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun readEmojiMetadata(buffer: MappedByteBuffer): g1.b_2 {
            // Works on a duplicate, so the caller's buffer keeps its own position and byte order,
            // and every read below moves only the duplicate. Reading starts at the buffer's
            // current position, not at zero.
            val byteBufferDup = buffer.duplicate()
            byteBufferDup.order(ByteOrder.BIG_ENDIAN)
            // Skips a 4-byte field, then reads a 16-bit count as unsigned. A count over 100 is
            // rejected with IOException before any record is read.
            byteBufferDup.position(byteBufferDup.position() + 4)
            val count = byteBufferDup.short.toInt() and 0xffff
            if (count > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the 6 bytes after the count; the directory records start here.
            byteBufferDup.position(byteBufferDup.position() + 6)

            var found = -1L
            // Each record is 16 bytes: tag, checksum, offset and length. Only the offset of the
            // first record whose tag equals the constant is kept. If the directory starts 12 bytes
            // in, the third record's offset field is read 12 + 32 + 8 = 52 bytes in.
            for (i in 0 until count) {
                val tag = byteBufferDup.int
                byteBufferDup.position(byteBufferDup.position() + 4) // checkSum
                // Masked to an unsigned 32-bit value, so an offset above Int.MAX_VALUE stays
                // positive in the Long.
                val offset = byteBufferDup.int.toLong() and 0xFFFFFFFFL
                byteBufferDup.position(byteBufferDup.position() + 4) // length
                if (1835365473 == tag) {
                    found = offset
                    break
                }
            }
            // If no record matched, found stays -1 and control falls through to the IOException at
            // the end.
            if (found != -1L) {
                // Moves by a relative delta so the position lands on the absolute offset found.
                // With found 400 and the position at 60, the delta is 340. The 12 bytes skipped
                // next come before the list length.
                val delta = (found - byteBufferDup.position()).toInt()
                byteBufferDup.position(byteBufferDup.position() + delta)
                byteBufferDup.position(byteBufferDup.position() + 12)
                // The list length is read as unsigned 32-bit, so the Int counter v compares
                // against a Long.
                val listLength = byteBufferDup.int.toLong() and 0xFFFFFFFFL
                var v = 0
                // Walks list entries of 12 bytes each: a tag, an offset, and one int that is read
                // and dropped. Non-matching tags are skipped. The first entry matching either tag
                // constant returns; if none matches, the loop ends and the IOException follows.
                while (v < listLength) {
                    val tag = byteBufferDup.int
                    val o = byteBufferDup.int.toLong() and 0xFFFFFFFFL
                    byteBufferDup.int
                    if (1164798569 != tag && 1701669481 != tag) {
                        v++
                        continue
                    }
                    // The entry's offset is relative to the position found earlier, so the
                    // absolute position is o + found.
                    byteBufferDup.position((o + found).toInt())
                    val info = g1.b_2()
                    // From here on data is read little-endian, unlike the big-endian directory.
                    // The int at the current position is an offset to the list start, and the int
                    // stored there is subtracted to reach the table position. For example,
                    // position 1000 holding 8 gives listStartPosition 1008; if 1008 holds 20,
                    // tableOffset is 988. The absolute getInt and getShort reads leave the
                    // position unchanged.
                    byteBufferDup.order(ByteOrder.LITTLE_ENDIAN)
                    val listOffset = byteBufferDup.getInt(byteBufferDup.position())
                    val listStartPosition = byteBufferDup.position() + listOffset
                    // info keeps the duplicate itself, still in little-endian order, together with
                    // the two computed positions and the 16-bit value at the table position.
                    info.i = byteBufferDup
                    info.f = listStartPosition
                    val tableOffset = listStartPosition - byteBufferDup.getInt(listStartPosition)
                    info.g = tableOffset
                    info.h = byteBufferDup.getShort(tableOffset).toInt()
                    return info
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun rememberScrollState(composer: m_2): w0_2 {
            // No keys are passed, so the result depends only on saver w0_2.i and the initializer.
            // The initializer read back with G() is reused unless d(0) returns true or the read
            // returns J.l_2.b. In that case a fresh q0(0) is stored with a0. Both paths make the
            // same t0 call, so the result type is identical either way.
            val inputs = arrayOf<Any?>()
            val saver = w0_2.i
            val composerImpl = composer as q_2
            val changed = composerImpl.d(0)
            var init = composerImpl.G()
            if (!changed && init !== J.l_2.b) {
                return l0.f_2.t0(inputs, saver, init as c3.a_2, composerImpl, 0, 4) as w0_2
            }
            init = q0(0)
            composerImpl.a0(init)
            return l0.f_2.t0(inputs, saver, init as c3.a_2, composerImpl, 0, 4) as w0_2
        }

        /**
         * Wraps modifier with one element built from state. The false, null and true arguments are
         * fixed, so callers cannot change them through this function.
         */
        @JvmStatic
        fun verticalScroll(modifier: V.q_2, state: w0_2): V.q_2 =
            V.a_2.b(modifier, androidx.compose.foundation.e_2(state, false, null, true))

        /**
         * Keeps three objects across passes: a list of the states currently shown, a map from each
         * state to its content, and a shared scope. It then lays out one child per listed state,
         * keyed by contentKey. While the transition moves, the list can hold both the old and the
         * new state, so both are emitted. Once the current state equals the target, the list
         * shrinks back to one entry.
         */
        @JvmStatic
        fun AnimatedContent(
            transition: D0_2,
            modifier: V.q_2,
            transitionSpec: c3.c_2,
            contentAlignment: V.d_2,
            contentKey: c3.c_2,
            content: R.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-114689412)
            // Each argument owns a 3-bit group starting at bit 1: transition in bits 1-3, modifier
            // 4-6, transitionSpec 7-9, contentAlignment 10-12, contentKey 13-15 and content 16-18.
            // Where the caller left a group at zero, it is filled with the upper value when f or h
            // returns true and the lower value otherwise. That is 4 or 2 for the first group, 32
            // or 16 for the second, and so on.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
            }
            // 0x12493 selects bit 0 plus the lowest bit of each group. 74898 is 0x12492, which
            // requires bit 0 clear and every group's lowest bit set, meaning every argument took
            // its lower value. Only then, and if x() agrees, is the body skipped through L().
            if ((0x12493 and dirty) == 74898 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val layoutDirection = composerImpl.k(u0.q0.l) as r_2
                val empty = J.l_2.b
                var scopeValue = composerImpl.G()
                // (dirty and 0xe) == 4 means the transition got the upper value, so a new scope is
                // built from transition and contentAlignment. The list and map below follow the
                // same rule, so a different transition resets all three together.
                if ((dirty and 0xe) == 4 || scopeValue === empty) {
                    scopeValue = m.l_2(transition, contentAlignment)
                    composerImpl.a0(scopeValue)
                }
                val rootScope = scopeValue as m.l_2
                var listValue = composerImpl.G()
                if ((dirty and 0xe) == 4 || listValue === empty) {
                    // A freshly built list starts with the transition's current state only.
                    val initial = arrayOf<Any?>(transition.a.b())
                    val list = T.v_2()
                    listValue = list
                    list.addAll(initial.toList())
                    composerImpl.a0(listValue)
                }
                val currentlyVisible = listValue as T.v_2
                var mapValue = composerImpl.G()
                if ((dirty and 0xe) == 4 || mapValue === empty) {
                    I_2.a
                    mapValue = C_2()
                    composerImpl.a0(mapValue)
                }
                val contentMap = mapValue as C_2
                val containsCurrent = currentlyVisible.contains(transition.a.b())
                val transitionState = transition.a
                // If the current state is no longer in the list, the list is reset to hold just
                // that state before anything else is decided.
                if (!containsCurrent) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transitionState.b())
                }
                val currentState = transitionState.b()
                val targetState = transition.d
                // At rest, when current equals target, the list is forced to exactly [current].
                // contentMap.a() is called unless its e is 1 and b(current) is false. The scope's
                // b also takes the latest contentAlignment, which is the only place the alignment
                // is refreshed.
                if (currentState == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.b()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transitionState.b())
                    }
                    if (contentMap.e != 1 || contentMap.b(transitionState.b())) {
                        contentMap.a()
                    }
                    rootScope.b = contentAlignment
                }
                // A new target replaces the list entry whose contentKey result equals the
                // target's, or is appended when none does. With list [A] and target B, a different
                // key yields [A, B]. The same key yields [B], so the old state is no longer
                // emitted.
                if (transitionState.b() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    // Replace the entry with the same content key, or append the new target.
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.g(iterator.next()) == contentKey.g(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // When b holds for both the target and the current state, the map is left alone.
                // Otherwise a() is called and one entry per listed state is rebuilt through i,
                // each wrapping m.d_2 with the transition, that state, the spec, the scope and the
                // list.
                if (contentMap.b(targetState.value) && contentMap.b(transitionState.b())) {
                    composerImpl.Q(915535767)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(912931457)
                    contentMap.a()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.i(
                            stateForContent,
                            R.g_2.c(
                                885640742,
                                m.d_2(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content),
                                composerImpl,
                            ),
                        )
                    }
                    composerImpl.p(false)
                }
                // The content transform is recomputed from transitionSpec only when f reports a
                // new segment or scope. A different transitionSpec with the same segment and scope
                // reuses the stored transform.
                val segment = transition.f()
                val scopeChanged = composerImpl.f(rootScope)
                val specChanged = composerImpl.f(segment) or scopeChanged
                var specValue = composerImpl.G()
                if (specChanged || specValue === empty) {
                    specValue = transitionSpec.g(rootScope) as m.v_2
                    composerImpl.a0(specValue)
                }
                val contentTransform = specValue as m.v_2
                val rootChanged = composerImpl.f(rootScope)
                var animateValue = composerImpl.G()
                // The Boolean holder for size animation is created with false and rebuilt only
                // when f reports a different scope.
                if (rootChanged || animateValue === empty) {
                    animateValue = J.d_2.I(false, J.a0_2.k)
                    composerImpl.a0(animateValue)
                }
                val shouldAnimateSize = animateValue as J.g0_2
                val sizeTransform = J.d_2.L(contentTransform.d, composerImpl)
                val rootTransition = rootScope.a
                // The flag drops to false as soon as the scope's transition is at rest. While it
                // moves, the flag turns true if the size transform value is non-null, and
                // otherwise keeps its last value.
                if (rootTransition.a.b() == rootTransition.d.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                val sizeModifier: V.q_2
                // With the flag on, the base is the plain companion when the transform exists and
                // its a is false; in every other case it is a.a_2.q applied to the companion.
                // Either base is extended with m.k_2 carrying scope, animation and transform, and
                // that is rebuilt when f reports a new animation. With the flag off, the bare
                // companion adds nothing to modifier.
                if (shouldAnimateSize.value as Boolean) {
                    composerImpl.Q(249037309)
                    val converter = L0_2.h
                    val sizeAnimation = I0_2.a(rootScope.a, converter, null, composerImpl, 0, 2)
                    val animationChanged = composerImpl.f(sizeAnimation)
                    var modifierValue = composerImpl.G()
                    if (animationChanged || modifierValue === empty) {
                        val transform = sizeTransform.value as T_2?
                        modifierValue = (if (transform != null && !transform.a) V.q_2.Companion else a.a_2.q(V.q_2.Companion))
                            .k(m.k_2(rootScope, sizeAnimation, sizeTransform))
                        composerImpl.a0(modifierValue)
                    }
                    sizeModifier = modifierValue as V.q_2
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(249353726)
                    composerImpl.p(false)
                    sizeModifier = V.q_2.Companion
                }
                val finalModifier = modifier.k(sizeModifier)
                var policyValue = composerImpl.G()
                // The measure policy is built once from rootScope and is never rebuilt on later
                // passes.
                if (policyValue === empty) {
                    policyValue = m.g_2(rootScope)
                    composerImpl.a0(policyValue)
                }
                val measurePolicy = policyValue as m.g_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = V.a_2.d(composerImpl, finalModifier)
                val nodeFactory = t0.i_2.b
                // Node emission: U() first, then l(nodeFactory) when O is true or d0() otherwise.
                // After that come the measure policy, the locals, the key hash and the modifier
                // through the t0.i_2 setters. StatusPill, LatencyIndicator, LatencyRow and
                // ThroughputRow repeat this exact sequence.
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                J.d_2.P(composerImpl, t0.i_2.e, measurePolicy)
                J.d_2.P(composerImpl, t0.i_2.d, localMap)
                val setCompositeKeyHash = t0.i_2.f
                // The key hash is written when O is true or when the value read back with G()
                // differs from P.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    s_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                J.d_2.P(composerImpl, t0.i_2.c, materialized)
                composerImpl.Q(-1491001814)
                // Children follow list order, so during a switch the older state is emitted before
                // the newer one. Each is grouped by its contentKey result through M. A state whose
                // map entry is null emits nothing inside its group.
                val visibleCount = currentlyVisible.size
                for (i in 0 until visibleCount) {
                    val stateForContent = currentlyVisible[i]
                    val key = contentKey.g(stateForContent)
                    composerImpl.M(1908315325, 0, key, null)
                    val itemContent = contentMap.e(stateForContent) as c3.e_2?
                    if (itemContent == null) {
                        composerImpl.Q(-971711888)
                    } else {
                        composerImpl.Q(1908317105)
                        itemContent.f(composerImpl, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            // After either branch, the d field of whatever r() returns gets a W1_2 holding the
            // original arguments and the unmodified changed value, not dirty.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = W1_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
            }
        }

        /**
         * Draws a rounded, clickable, bordered box holding the auto_server label. enabled picks
         * only the colours and the border width (2 or 1); the click is wired whatever its value.
         * Background and border both use radius 12, and the padding arguments are 16 and 14.
         */
        @JvmStatic
        fun StatusPill(
            enabled: Boolean,
            onClick: c3.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-1048791537)
            // enabled fills bits 1-3 and onClick bits 4-6. The skip test masks 0x13 against 18, so
            // it needs bit 0 clear and both groups at their lower values, 2 and 16.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val containerColor: Long
                // Three if/else pairs read the W_2 fields c/p, d/s and a/B from the Y_2.a
                // composition local. Each branch has its own Q key.
                if (enabled) {
                    composerImpl.Q(-514752666)
                    containerColor = (composerImpl.k(Y_2.a) as W_2).c
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-514751011)
                    containerColor = (composerImpl.k(Y_2.a) as W_2).p
                    composerImpl.p(false)
                }
                val contentColor: Long
                if (enabled) {
                    composerImpl.Q(-514749048)
                    contentColor = (composerImpl.k(Y_2.a) as W_2).d
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-514747322)
                    contentColor = (composerImpl.k(Y_2.a) as W_2).s
                    composerImpl.p(false)
                }
                val borderColor: Long
                if (enabled) {
                    composerImpl.Q(-514744803)
                    borderColor = (composerImpl.k(Y_2.a) as W_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-514743420)
                    borderColor = (composerImpl.k(Y_2.a) as W_2).B
                    composerImpl.p(false)
                }
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val radius = 12f
                val background = androidx.compose.foundation.a_2.a(
                    a.a_2.p(fillMaxWidth, x.e_2.a(radius)),
                    containerColor,
                    i0_2.a_3,
                )
                val borderWidth = if (enabled) 2f else 1f
                val shape = x.e_2.a(radius)
                val borderBrush = p0_2(borderColor)
                val pillModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.d(
                        background.k(BorderModifierNodeElement(borderWidth, borderBrush, shape)),
                        false,
                        null,
                        onClick,
                        7,
                    ),
                    16f,
                    14f,
                )
                val boxPolicy = s.o_2.e(V.b_2.b, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = V.a_2.d(composerImpl, pillModifier)
                val nodeFactory = t0.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                J.d_2.P(composerImpl, t0.i_2.e, boxPolicy)
                J.d_2.P(composerImpl, t0.i_2.d, localMap)
                val setCompositeKeyHash = t0.i_2.f
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    s_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                J.d_2.P(composerImpl, t0.i_2.c, materialized)
                C2_2.b(
                    f1.d_2.v(AppR.string.auto_server, composerImpl), null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composerImpl.k(M2_2.a) as L2_2).i, composerImpl, 0, 0, 65530,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.SwitchableComposeAction(enabled, onClick, changed)
            }
        }

        /**
         * Renders a full-width button of height 72. Its label, enabled state and click action
         * follow connectionState and itemCount, and a hint text is added when there are no items.
         */
        @JvmStatic
        fun ConnectionStatus(
            connectionState: ServiceState,
            itemCount: Int,
            onConnect: c3.a_2,
            onDisconnect: c3.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-1046678176)
            // Groups: connectionState in bits 1-3, itemCount 4-6, onConnect 7-9 and onDisconnect
            // 10-12. Skipping needs all four at their lower values (mask 0x493 equal to 1170).
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(connectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(itemCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onConnect)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onDisconnect)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // Connected counts as active and Disconnected as transitioning; any other subtype
                // takes the connect label. Disconnected therefore shows connect_button_connecting,
                // and true goes to the button's fifth argument.
                val isActive = connectionState is app.privefen.Connected
                val isTransitioning = connectionState is app.privefen.Disconnected
                val stateLabel: String
                if (isTransitioning) {
                    composerImpl.Q(1859332370)
                    stateLabel = f1.d_2.v(AppR.string.connect_button_connecting, composerImpl)
                    composerImpl.p(false)
                } else if (isActive) {
                    composerImpl.Q(1859334418)
                    stateLabel = f1.d_2.v(AppR.string.connect_button_disconnect, composerImpl)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(1859336239)
                    stateLabel = f1.d_2.v(AppR.string.connect_button_connect, composerImpl)
                    composerImpl.p(false)
                }
                // Disabled when there are no items or while transitioning. For example, itemCount
                // 3 while connecting is still disabled.
                val enabled = itemCount > 0 && !isTransitioning
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 72f)
                composerImpl.Q(1859342110)
                // The stored click action is rebuilt when onDisconnect's group reads 2048, when
                // onConnect's reads 256, or when g reports a different isActive. isActive is a
                // constructor argument of ConnectButtonClick, so a state flip must rebuild it for
                // the action to switch between the two callbacks.
                val callbacksChanged = ((dirty and 0x1c00) == 2048) or composerImpl.g(isActive) or ((dirty and 0x380) == 256)
                var clickValue = composerImpl.G()
                if (callbacksChanged || clickValue === J.l_2.b) {
                    clickValue = ConnectButtonClick(isActive, onDisconnect, onConnect, 2)
                    composerImpl.a0(clickValue)
                }
                val onToggle = clickValue as c3.a_2
                composerImpl.p(false)
                f1.d_2.e(stateLabel, onToggle, buttonModifier, enabled, isTransitioning, null, composerImpl, 384, 32)
                // Only an exact zero shows the hint, below a spacer of height 2. The button is
                // already disabled in that case by the itemCount > 0 test, and the hint uses theme
                // colour s with style l.
                if (itemCount == 0) {
                    s.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.d(V.q_2.Companion, 2f))
                    val hint = f1.d_2.v(AppR.string.connect_no_servers_hint, composerImpl)
                    val hintStyle = (composerImpl.k(M2_2.a) as L2_2).l
                    C2_2.b(
                        hint, null, (composerImpl.k(Y_2.a) as W_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, hintStyle, composerImpl, 0, 0, 65530,
                    )
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.SiteAccessHeader(connectionState, itemCount, onConnect, onDisconnect, changed)
            }
        }

        /**
         * Wraps SiteAccessCard in one card of corner radius 24, with background W_2.p and
         * P0_2.i(2f, 62). Every argument is passed through, so a new throughput reaches the card
         * content through its constructor.
         */
        @JvmStatic
        fun ConnectionCard(
            connectionState: ServiceState,
            itemCount: Int,
            throughput: Throughput?,
            onConnect: c3.a_2,
            onDisconnect: c3.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-1880661598)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(connectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(itemCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(throughput)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onConnect)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onDisconnect)) 16384 else 8192)
            }
            // Five groups are tracked here; 9362 is 0x2492, so every one of them must be at its
            // lower value to skip.
            if ((dirty and 0x2493) == 9362 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                P0_2.c(
                    fillMaxWidth,
                    x.e_2.a(24f),
                    P0_2.h((composerImpl.k(Y_2.a) as W_2).p, composerImpl),
                    P0_2.i(2f, 62),
                    null,
                    R.g_2.c(748794772, app.connect.SiteAccessCard(connectionState, itemCount, onConnect, onDisconnect, throughput), composerImpl),
                    composerImpl,
                    196614,
                    16,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.ThroughputContent(connectionState, itemCount, throughput, onConnect, onDisconnect, changed)
            }
        }

        /**
         * Resolves TunnelService and SessionViewModel when they are not supplied, reads vm.uiState
         * and sessionVm.authState through J.d_2.u, and keeps two Boolean flags. It then calls
         * Z1_2.a with a top bar, a button bound to the first flag, and the list content. When a
         * flag is true, it also emits w1_2.a with a dismiss action built from that flag.
         */
        @JvmStatic
        fun PanelScreen(
            viewModel: TunnelService?,
            sessionViewModel: app.auth.SessionViewModel?,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-1543617666)
            // Where the caller left the groups at zero, both are set to their lower values (2 and
            // 0x10) without checking the arguments, so skipping rests on bit 0 and x().
            var dirty = if ((changed and 6) == 0) changed or 2 else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            val panelViewModel: TunnelService?
            val session: app.auth.SessionViewModel?
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
                panelViewModel = viewModel
                session = sessionViewModel
            } else {
                composerImpl.N()
                // When bit 0 of changed is set and w() is false, the passed arguments are used as
                // they are. Otherwise both view models are looked up afresh, and each lookup
                // throws IllegalStateException if n1.b_2.a finds no owner.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    panelViewModel = viewModel
                    session = sessionViewModel
                } else {
                    composerImpl.R(1890788296)
                    val owner = n1.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = hiltViewModelFactory(owner, composerImpl)
                    composerImpl.R(1729797275)
                    // Owners of type androidx.lifecycle.k_2 supply their own extras through a();
                    // any other owner gets m1.a_2.b.
                    val extras = if (owner is androidx.lifecycle.k_2) owner.a() else m1.a_2.b
                    val resolved = e2.l_2.x(TunnelService::class.java, owner, factory, extras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    panelViewModel = resolved as TunnelService
                    // The session lookup repeats the owner, factory and extras steps of the
                    // TunnelService lookup, each inside its own R(1890788296) group.
                    composerImpl.R(1890788296)
                    val sessionOwner = n1.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val sessionFactory = hiltViewModelFactory(sessionOwner, composerImpl)
                    composerImpl.R(1729797275)
                    val sessionExtras = if (sessionOwner is androidx.lifecycle.k_2) sessionOwner.a() else m1.a_2.b
                    val resolvedSession = e2.l_2.x(app.auth.SessionViewModel::class.java, sessionOwner, sessionFactory, sessionExtras, composerImpl)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    session = resolvedSession as app.auth.SessionViewModel
                }
                composerImpl.q()
                // On the reuse path the arguments are taken as given, so a null argument throws
                // NullPointerException at these assertions.
                val vm = panelViewModel!!
                val sessionVm = session!!
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val uiState = J.d_2.u(vm.uiState, composerImpl)
                val authState = J.d_2.u(sessionVm.authState, composerImpl)
                val empty = J.l_2.b
                // The scope holder is created and stored only when G() returns J.l_2.b; later
                // passes reuse its f as coroutineScope.
                var scopeHolder = composerImpl.G()
                if (scopeHolder === empty) {
                    val createdScope = J.d_2.y(composerImpl)
                    val holder = z_2(createdScope)
                    composerImpl.a0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as z_2).f
                val fabInputs = arrayOf<Any?>()
                composerImpl.Q(-477481102)
                // Each flag's initializer, A3.l_2(11) or A3.l_2(12), is created once and passed to
                // t0 with no keys, together with flags 3072 and 6.
                var fabInit = composerImpl.G()
                if (fabInit === empty) {
                    fabInit = A3.l_2(11)
                    composerImpl.a0(fabInit)
                }
                val fabSheetInit = fabInit as c3.a_2
                composerImpl.p(false)
                val fabSheetVisible = l0.f_2.t0(fabInputs, null, fabSheetInit, composerImpl, 3072, 6) as J.g0_2
                val topBarInputs = arrayOf<Any?>()
                composerImpl.Q(-477479054)
                var topBarInit = composerImpl.G()
                if (topBarInit === empty) {
                    topBarInit = A3.l_2(12)
                    composerImpl.a0(topBarInit)
                }
                val topBarSheetInit = topBarInit as c3.a_2
                composerImpl.p(false)
                val topBarSheetVisible = l0.f_2.t0(topBarInputs, null, topBarSheetInit, composerImpl, 3072, 6) as J.g0_2
                // The two sheet states are requested with identical arguments but separately, so
                // each sheet has its own state object.
                val fabSheetState = w1_2.f(true, composerImpl, 6, 2)
                val topBarSheetState = w1_2.f(true, composerImpl, 6, 2)
                val contract = g.e_2(1)
                composerImpl.Q(-477468492)
                val vmChanged = composerImpl.h(vm)
                var resultValue = composerImpl.G()
                // ConfigLambda takes vm, so it is rebuilt whenever h(vm) reports a different view
                // model. The launcher built from it uses contract g.e_2(1).
                if (vmChanged || resultValue === empty) {
                    resultValue = app.share.ui.ConfigLambda(6, vm)
                    composerImpl.a0(resultValue)
                }
                val onResult = resultValue as c3.c_2
                composerImpl.p(false)
                val launcher = l0.f_2.s0(contract, onResult, composerImpl, 0)
                composerImpl.Q(-477461808)
                val vmChangedForEffect = composerImpl.h(vm)
                var effectValue = composerImpl.G()
                var host: String? = null
                // StopSuspendAction is keyed on vm the same way, and J.d_2.e runs it with Unit as
                // the only key. host starts as null, so a missing panelUrl leaves the label empty.
                if (vmChangedForEffect || effectValue === empty) {
                    effectValue = app.connect.StopSuspendAction(vm, null)
                    composerImpl.a0(effectValue)
                }
                val effect = effectValue as c3.e_2
                composerImpl.p(false)
                J.d_2.e(composerImpl, effect, Unit)
                val serverUrl = (authState.value as app.auth.AuthState).panelUrl
                if (serverUrl != null) {
                    // Show the server address without its scheme.
                    val pattern = Pattern.compile("^https?://")
                    val stripped = pattern.matcher(serverUrl).replaceAll("")
                    host = l3.o_2.j0(stripped, '/')
                }
                val hostLabel = host ?: ""
                // PanelTopBar receives hostLabel, the top-bar flag, vm, the scope and sessionVm.
                // LogSheetButton receives the other flag. ListContent receives uiState cast to
                // app.runtime.MutableState, the context, the launcher and vm.
                Z1_2.a(
                    null,
                    R.g_2.c(61278530, PanelTopBar(hostLabel, topBarSheetVisible, vm, coroutineScope, sessionVm), composerImpl),
                    null,
                    null,
                    R.g_2.c(1885201413, LogSheetButton(fabSheetVisible, 1), composerImpl),
                    0,
                    0L,
                    0L,
                    null,
                    R.g_2.c(-830338355, app.connect.ListContent(uiState as app.runtime.MutableState, context, launcher, vm), composerImpl),
                    composerImpl,
                    805330992,
                    493,
                )
                composerImpl.Q(-477263448)
                // Each w1_2.a call is emitted only while its flag is true. The dismiss action is a
                // StateLambda over that flag, rebuilt when f reports a different flag object. The
                // two blocks differ only in flag, sheet state and content lambda.
                if (fabSheetVisible.value as Boolean) {
                    composerImpl.Q(-477261555)
                    val visibleChanged = composerImpl.f(fabSheetVisible)
                    var dismissValue = composerImpl.G()
                    if (visibleChanged || dismissValue === empty) {
                        dismissValue = state.StateLambda(fabSheetVisible as runtime.MutableState, 6)
                        composerImpl.a0(dismissValue)
                    }
                    val onDismiss = dismissValue as c3.a_2
                    composerImpl.p(false)
                    w1_2.a(
                        onDismiss, null, fabSheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, app.connect.MainLambdas.buttonContentB,
                        composerImpl, 0, 384,
                    )
                }
                composerImpl.p(false)
                if (topBarSheetVisible.value as Boolean) {
                    composerImpl.Q(-477246514)
                    val visibleChanged = composerImpl.f(topBarSheetVisible)
                    var dismissValue = composerImpl.G()
                    if (visibleChanged || dismissValue === empty) {
                        dismissValue = state.StateLambda(topBarSheetVisible as runtime.MutableState, 6)
                        composerImpl.a0(dismissValue)
                    }
                    val onDismiss = dismissValue as c3.a_2
                    composerImpl.p(false)
                    w1_2.a(
                        onDismiss, null, topBarSheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, app.connect.MainLambdas.buttonContentC,
                        composerImpl, 0, 384,
                    )
                }
            }
            // On every path, including the skipped one, the restart object receives panelViewModel
            // and session. After a lookup these are the resolved instances, not the original
            // arguments.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = PanelScreenRestart(changed, 2, panelViewModel, session)
            }
        }

        /**
         * Puts value in the upper 32 bits and leaves the lower half zero, because 0L and the mask
         * is always 0. So 3 gives 12884901888 and -1 gives 0xFFFFFFFF00000000.
         */
        @JvmStatic
        fun packHighBits(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

        /**
         * Draws either a 10-unit circle filled with one of three fixed colours chosen by latency,
         * or, when there is no measurement, a 10-unit circle containing a 6-unit circle in theme
         * colours that depend on selected.
         */
        @JvmStatic
        fun LatencyIndicator(
            latencyMs: Int?,
            selected: Boolean,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(855255305)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(latencyMs)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(selected)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val dotColor: A_2?
                if (latencyMs == null) {
                    dotColor = null
                } else if (latencyMs <= 100) {
                    dotColor = A_2(i0_2.d(4283215696L))
                } else if (latencyMs <= 250) {
                    dotColor = A_2(i0_2.d(4294944550L))
                } else {
                    dotColor = A_2(i0_2.d(4293874512L))
                }
                // Every background call passes i0_2.a_3 as its shape; the rounding comes from
                // a.a_2.p with x.e_2.a applied just before it.
                val rectangleShape = i0_2.a_3
                if (dotColor != null) {
                    composerImpl.Q(-849017340)
                    s.o_2.a(
                        androidx.compose.foundation.a_2.a(
                            a.a_2.p(androidx.compose.foundation.layout.c_2.j(V.q_2.Companion, 10f), x.e_2.a),
                            dotColor.a,
                            rectangleShape,
                        ),
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    // No measurement yet: draw a hollow ring instead of a colored dot.
                    composerImpl.Q(-848824520)
                    val ringColor: Long
                    if (selected) {
                        composerImpl.Q(-1967035861)
                        // The outer ring uses theme field b at 0.6 alpha when selected, and field
                        // q at 0.5 alpha otherwise.
                        ringColor = A_2.b((composerImpl.k(Y_2.a) as W_2).b, 0.6f)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Q(-1967033685)
                        ringColor = A_2.b((composerImpl.k(Y_2.a) as W_2).q, 0.5f)
                        composerImpl.p(false)
                    }
                    val outerSize = androidx.compose.foundation.layout.c_2.j(V.q_2.Companion, 10f)
                    val circle = x.e_2.a
                    val ringModifier = androidx.compose.foundation.a_2.a(a.a_2.p(outerSize, circle), ringColor, rectangleShape)
                    val boxPolicy = s.o_2.e(V.b_2.f, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = V.a_2.d(composerImpl, ringModifier)
                    val nodeFactory = t0.i_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    J.d_2.P(composerImpl, t0.i_2.e, boxPolicy)
                    J.d_2.P(composerImpl, t0.i_2.d, localMap)
                    val setCompositeKeyHash = t0.i_2.f
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        s_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    J.d_2.P(composerImpl, t0.i_2.c, materialized)
                    val innerColor: Long
                    // The inner circle uses fields a and r, the same pair LatencyRow uses for its
                    // background, so an unmeasured dot's centre matches the row behind it.
                    if (selected) {
                        composerImpl.Q(-654234593)
                        innerColor = (composerImpl.k(Y_2.a) as W_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.Q(-654232954)
                        innerColor = (composerImpl.k(Y_2.a) as W_2).r
                        composerImpl.p(false)
                    }
                    s.o_2.a(
                        androidx.compose.foundation.a_2.a(
                            a.a_2.p(androidx.compose.foundation.layout.c_2.j(V.q_2.Companion, 6f), circle),
                            innerColor,
                            rectangleShape,
                        ),
                        composerImpl,
                        0,
                    )
                    // p(true) follows the U() that opened the ring box, and p(false) follows the Q
                    // of this branch.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.SwitchableComposeAction(latencyMs, selected, changed)
            }
        }

        /**
         * Builds a vertical lazy layout from state, padding, arrangement and content. The item
         * provider, semantic state, measure policy and beyond-bounds objects are kept across
         * passes, and each is rebuilt only when its own inputs are marked or reported as changed.
         */
        @JvmStatic
        fun LazyList(
            modifier: V.q_2,
            state: w_2,
            contentPadding: s.M_2,
            reverseLayout: Boolean,
            flingBehavior: q.n_2,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: V.c_2,
            verticalArrangement: s.i_2,
            verticalAlignment: V.h_2?,
            horizontalArrangement: s.f_2?,
            content: c3.c_2,
            composer: m_2,
            changed: Int,
            changed1: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(620764179)
            // Groups in changed: modifier in bits 1-3, state 4-6, contentPadding 7-9,
            // reverseLayout 10-12, a constant true 13-15, flingBehavior 16-18, userScrollEnabled
            // 19-21, 22-24 set by ORing 0xc00000, horizontalAlignment 25-27 and
            // verticalArrangement 28-30. In changed1, ORing 0x36 sets the first two groups, and
            // content uses the third.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(flingBehavior)) 131072 else 65536)
            }
            var dirtyAll = (
                if ((changed and 0x180000) == 0) {
                    dirty or (if (composerImpl.g(userScrollEnabled)) 1048576 else 524288)
                } else {
                    dirty
                }
                ) or 0xc00000
            if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.f(horizontalAlignment)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.f(verticalArrangement)) 536870912 else 268435456)
            }
            val dirty1Base = changed1 or 0x36
            val dirty1 = if ((changed1 and 0x180) == 0) dirty1Base or (if (composerImpl.h(content)) 256 else 128) else dirty1Base
            val verticalAlignmentOut: V.h_2?
            var horizontalArrangementOut: s.f_2?
            var beyondBounds = beyondBoundsItemCount
            // Skipping needs every group in both masks at its lower value: 306783378 is 0x12492492
            // and 146 is 0x92.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composerImpl.x()) {
                composerImpl.L()
                verticalAlignmentOut = verticalAlignment
                horizontalArrangementOut = horizontalArrangement
            } else {
                val stateBits = (dirtyAll shr 3) and 0xe
                val providerBits = stateBits or ((dirty1 shr 3) and 0x70)
                val latestContent = J.d_2.L(content, composerImpl)
                // This test recurs below for a group value b. b = 2 or 6 counts as unchanged
                // without any call, b = 4 or 12 counts as changed, and b = 0 leaves the answer to
                // f(state). providerBits includes content's group, but only state's group is
                // tested here, and content reaches the provider through latestContent.
                val providerChanged = ((((providerBits and 0xe) xor 6) > 4) && composerImpl.f(state)) || (providerBits and 6) == 4
                val empty = J.l_2.b
                var providerValue = composerImpl.G()
                if (providerChanged || providerValue === empty) {
                    val intervalContent = t.c_2()
                    // Both fields of the interval content start at Int.MAX_VALUE through J.d_2.H.
                    intervalContent.a = J.d_2.H(Int.MAX_VALUE)
                    intervalContent.b = J.d_2.H(Int.MAX_VALUE)
                    val policy = J.a0_2.i
                    val latestProvider = F.v_2(latestContent, 2)
                    Y0_2.a
                    val stateClass = g1_2::class.java
                    val contentState = H_2(policy, latestProvider)
                    val itemProvider = l1_2(contentState, state, intervalContent, 5)
                    val providerState = H_2(policy, itemProvider)
                    // The provider is y1_2 over providerState, with the property name "value" and
                    // getter signature getValue(). The layout modifier, the measure policy and the
                    // final layout call all use this same object.
                    providerValue = y1_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.a0(providerValue)
                }
                val itemProviderLambda = providerValue as j3.c_2
                // semanticBits pairs state's group with the constant true's group, moved from bits
                // 13-15 down into 4-6. A change in either rebuilds the t.d_2 semantic state.
                val semanticBits = stateBits or ((dirtyAll shr 9) and 0x70)
                val semanticStateChanged = ((((semanticBits and 0xe) xor 6) > 4) && composerImpl.f(state)) || (semanticBits and 6) == 4
                val semanticsChanged = (
                    ((((semanticBits and 0x70) xor 0x30) > 32) && composerImpl.g(true)) || (semanticBits and 0x30) == 32
                    ) or semanticStateChanged
                var semanticValue = composerImpl.G()
                if (semanticsChanged || semanticValue === empty) {
                    semanticValue = t.d_2(state)
                    composerImpl.a0(semanticValue)
                }
                val semanticState = semanticValue as t.d_2
                var scopeHolder = composerImpl.G()
                if (scopeHolder === empty) {
                    val createdScope = J.d_2.y(composerImpl)
                    val holder = z_2(createdScope)
                    composerImpl.a0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as z_2).f
                val graphicsContext = composerImpl.k(u0.q0.e) as N_2
                // stickyHeadersEnabled is the negation of the Boolean composition local u0.q0.t,
                // and a change in it rebuilds the measure policy.
                val stickyHeadersEnabled = !(composerImpl.k(u0.q0.t) as Boolean)
                val reverseLayoutBits = dirtyAll and 0x1c00
                val shifted = dirtyAll shr 6
                val shifted1 = dirty1 shl 21
                // policyBits repacks the groups for the measure-policy test. State, padding,
                // reverseLayout and the true flag stay in bits 4-15. Groups in bits 22-27 move
                // down 6. changed1's first two groups move up 21 into bits 22-27, and
                // verticalArrangement stays at 28-30. Any of these, graphicsContext or
                // stickyHeadersEnabled reporting a change rebuilds t.l_2.
                val policyBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (dirtyAll and 0x70000000)
                val policyStateChanged = ((((policyBits and 0x70) xor 0x30) > 32) && composerImpl.f(state)) || (policyBits and 0x30) == 32
                val policyChanged = (
                    ((((policyBits and 0x380) xor 0x180) > 256) && composerImpl.f(contentPadding)) || (policyBits and 0x180) == 256
                    ) or policyStateChanged or
                    (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.g(reverseLayout)) || (policyBits and 0xc00) == 2048) or
                    (((((0xe000 and policyBits) xor 0x6000) > 16384) && composerImpl.g(true)) || (policyBits and 0x6000) == 16384) or
                    (
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576) && composerImpl.f(horizontalAlignment)) ||
                            (policyBits and 0x180000) == 1048576
                        ) or
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608) && composerImpl.f(null)) or
                    ((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composerImpl.f(null)) or
                    (
                        ((((policyBits and 0x70000000) xor 0x30000000) > 536870912) && composerImpl.f(verticalArrangement)) ||
                            (policyBits and 0x30000000) == 536870912
                        ) or
                    composerImpl.f(graphicsContext) or composerImpl.g(stickyHeadersEnabled)
                var policyValue = composerImpl.G()
                verticalAlignmentOut = null
                if (policyChanged || policyValue === empty) {
                    val measurePolicy = t.l_2(
                        state, contentPadding, reverseLayout, itemProviderLambda, verticalArrangement, null,
                        stickyHeadersEnabled, 0, coroutineScope, graphicsContext, horizontalAlignment, null,
                    )
                    composerImpl.a0(measurePolicy)
                    policyValue = measurePolicy
                }
                val measurePolicy = policyValue as c3.e_2
                val orientation = X_2.Vertical
                var layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.k(state.l).k(state.m),
                    itemProviderLambda,
                    semanticState,
                    orientation,
                    userScrollEnabled,
                    reverseLayout,
                )
                val beyondBits = stateBits or ((dirtyAll shr 18) and 0x70)
                val beyondStateChanged = ((((beyondBits and 0xe) xor 6) > 4) && composerImpl.f(state)) || (beyondBits and 6) == 4
                // t.f_2 is built from state and a fixed 0. It is rebuilt when state's group says
                // so, or when that test calls d(0) and it returns true.
                val beyondChanged = ((((beyondBits and 0x70) xor 0x30) > 32) && composerImpl.d(0)) or beyondStateChanged
                var beyondValue = composerImpl.G()
                if (beyondChanged || beyondValue === empty) {
                    beyondValue = t.f_2(state, 0)
                    composerImpl.a0(beyondValue)
                }
                val beyondBoundsState = beyondValue as t.f_2
                val layoutDirection = composerImpl.k(u0.q0.l) as r_2
                val modifierBits = 0x200 or reverseLayoutBits or (dirtyAll and 0x380000)
                // With scrolling disabled, no u.s_2 is added. Otherwise u.s_2 is built from the
                // beyond-bounds state, state.o, reverseLayout, layout direction and the vertical
                // orientation, and rebuilt when any of these is reported changed.
                if (!userScrollEnabled) {
                    composerImpl.Q(-1890658823)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-1890632411)
                    val beyondStateDiffers = composerImpl.f(beyondBoundsState)
                    val beyondBoundsInfo = state.o
                    val modifierChanged = beyondStateDiffers or composerImpl.f(beyondBoundsInfo) or
                        (((((modifierBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.g(reverseLayout)) || (modifierBits and 0xc00) == 2048) or
                        composerImpl.f(layoutDirection) or composerImpl.f(orientation)
                    var beyondModifierValue = composerImpl.G()
                    if (modifierChanged || beyondModifierValue === empty) {
                        val beyondModifier = u.s_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                        composerImpl.a0(beyondModifier)
                        beyondModifierValue = beyondModifier
                    }
                    layoutModifier = layoutModifier.k(beyondModifierValue as u.s_2)
                    composerImpl.p(false)
                }
                // The layout call receives the item provider, the modifier chain extended with
                // state.n_3.i and then wrapped by f0.h_2.b0 with the scroll arguments, plus
                // state.p and the measure policy.
                f1.d_2.d(
                    itemProviderLambda,
                    f0.h_2.b0(
                        layoutModifier.k(state.n_3.i), state, orientation, userScrollEnabled, reverseLayout, flingBehavior,
                        state.g, composerImpl,
                    ),
                    state.p,
                    measurePolicy,
                    composerImpl,
                    0,
                )
                horizontalArrangementOut = null
                beyondBounds = 0
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = t.j_2(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBounds,
                    horizontalAlignment, verticalArrangement, verticalAlignmentOut, horizontalArrangementOut, content,
                    changed, changed1,
                )
            }
        }

        /**
         * Steps are chosen once from the device profile and kept for the life of this composition.
         * Ordinals 3 and 5 share a list, 6 and 7 have one step each, and any other ordinal throws
         * NoWhenBranchMatchedException. The step index starts at 0.
         */
        @JvmStatic
        fun BackgroundPermissionsScreen(
            onCompleted: c3.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(708363444)
            // Only onCompleted is tracked, in bits 1-3. The skip test (dirty and 3) == 2 needs bit
            // 0 clear and the lower value.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.h(onCompleted)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.Q(842150615)
                val empty = J.l_2.b
                var profileValue = composerImpl.G()
                if (profileValue === empty) {
                    profileValue = app.ui.compose.ComposeUiHelpers.detectVendor()
                    composerImpl.a0(profileValue)
                }
                val profile = profileValue as app.device.DeviceVendor
                composerImpl.p(false)
                composerImpl.Q(842152230)
                var stepsValue = composerImpl.G()
                if (stepsValue === empty) {
                    // Vendor-specific settings screens to visit, by device profile.
                    stepsValue = when (profile.ordinal) {
                        0 -> listOf(
                            LazyIntent("xiaomi_autostart", AppR.string.guide_xiaomi_autostart_title, AppR.string.guide_xiaomi_autostart_body, VendorStartupPage(context, 0)),
                            LazyIntent("xiaomi_battery", AppR.string.guide_xiaomi_battery_title, AppR.string.guide_xiaomi_battery_body, A3.l_2(17)),
                            LazyIntent("xiaomi_lock", AppR.string.guide_xiaomi_lock_title, AppR.string.guide_xiaomi_lock_body, A3.l_2(18)),
                        )
                        1 -> listOf(
                            LazyIntent("huawei_protected", AppR.string.guide_huawei_protected_title, AppR.string.guide_huawei_protected_body, VendorStartupPage(context, 3)),
                            LazyIntent("huawei_battery", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(19)),
                        )
                        2 -> listOf(
                            LazyIntent("honor_protected", AppR.string.guide_honor_protected_title, AppR.string.guide_honor_protected_body, VendorStartupPage(context, 4)),
                            LazyIntent("honor_battery", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(20)),
                        )
                        3, 5 -> listOf(
                            LazyIntent("oppo_battery", AppR.string.guide_oppo_battery_title, AppR.string.guide_oppo_battery_body, VendorStartupPage(context, 1)),
                            LazyIntent("oppo_ignore", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(13)),
                        )
                        4 -> listOf(
                            LazyIntent("vivo_background", AppR.string.guide_vivo_background_title, AppR.string.guide_vivo_background_body, VendorStartupPage(context, 2)),
                            LazyIntent("vivo_ignore", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(14)),
                        )
                        6 -> listOf(LazyIntent("oneplus_battery", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(15)))
                        7 -> listOf(LazyIntent("generic_battery", AppR.string.guide_battery_title, AppR.string.guide_battery_body, A3.l_2(16)))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.a0(stepsValue)
                }
                val steps = stepsValue as List<*>
                composerImpl.p(false)
                composerImpl.Q(842154551)
                var stepIndexValue = composerImpl.G()
                if (stepIndexValue === empty) {
                    stepIndexValue = J.d_2.H(0)
                    composerImpl.a0(stepIndexValue)
                }
                val currentStep = stepIndexValue as m0_2
                composerImpl.p(false)
                // With an empty list, onCompleted runs during this pass and the function returns
                // before Z1_2.a. The early restart object is built with flag 0, while the full
                // path below uses flag 1.
                if (steps.isEmpty()) {
                    onCompleted.invoke()
                    val earlyScope = composerImpl.r()
                    if (earlyScope != null) {
                        earlyScope.d = BackgroundPermissionsScreenRestart(onCompleted, changed, 0)
                    }
                    return
                }
                // The step list, the step holder, the context and onCompleted all go to
                // ScreenContent, and the top bar is the fixed BackgroundPermissionsTopBar.content.
                Z1_2.a(
                    null, BackgroundPermissionsTopBar.content, null, null, null, 0, 0L, 0L, null,
                    R.g_2.c(603910723, app.connect.ScreenContent(steps, currentStep, context, onCompleted, 2), composerImpl),
                    composerImpl, 805306416, 509,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = BackgroundPermissionsScreenRestart(onCompleted, changed, 1)
            }
        }

        /**
         * Shows one card of radius 16 with background W_2.p. Its content gets the count of allowed
         * sites lacking an active slot, the lists and callback, and a map from each RouteSummary's
         * a to that summary.
         */
        @JvmStatic
        fun SiteAccessSummary(
            allowedSites: List<SiteAccess>,
            allSites: List<app.ralsavo.RouteSummary>,
            activeSlots: Set<Any?>,
            onClick: c3.e_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-1248005441)
            // The four arguments are checked with h. Skipping needs mask 0x493 equal to 1170
            // (0x492), so all four groups must be at their lower values.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(allowedSites)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(allSites)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(activeSlots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // Map capacity is what F_2.J0 derives from Q2.s_2.R(allSites, 10), raised to at
                // least 16. A later site with the same a overwrites the earlier value but keeps
                // the first entry's place in LinkedHashMap order.
                val capacity = F_2.J0(Q2.s_2.R(allSites, 10))
                val siteIdMap = LinkedHashMap<Any?, app.ralsavo.RouteSummary>(if (capacity < 16) 16 else capacity)
                for (site in allSites) {
                    siteIdMap[site.a] = site
                }
                // Counts allowed entries whose siteId is not in activeSlots. Allowed [x, y, z]
                // with activeSlots {y} gives 2, and an empty allowedSites gives 0.
                val withoutAccess = allowedSites.count { !activeSlots.contains(it.siteId) }
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                P0_2.c(
                    fillMaxWidth,
                    x.e_2.a(16f),
                    P0_2.h((composerImpl.k(Y_2.a) as W_2).p, composerImpl),
                    null,
                    null,
                    R.g_2.c(-817010511, app.connect.SiteAccessCard(withoutAccess, allowedSites, activeSlots, onClick, siteIdMap), composerImpl),
                    composerImpl,
                    196614,
                    24,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.SiteAccessList(allowedSites, allSites, activeSlots, onClick, changed)
            }
        }

        /**
         * Draws a rounded clickable chip. A box with padding 12 and 6 holds a column spaced 2. The
         * column holds a row spaced 6 with the latency dot and the label, and then the latency
         * text below that row.
         */
        @JvmStatic
        fun LatencyRow(
            label: String,
            selected: Boolean,
            latencyMs: Int?,
            onClick: c3.a_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(917141650)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(latencyMs)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // Selected rows use theme fields a and b, unselected ones r and s.
                // LatencyIndicator picks a or r for its inner dot by the same rule.
                val containerColor: Long
                if (selected) {
                    composerImpl.Q(-1800373370)
                    containerColor = (composerImpl.k(Y_2.a) as W_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-1800371987)
                    containerColor = (composerImpl.k(Y_2.a) as W_2).r
                    composerImpl.p(false)
                }
                val contentColor: Long
                if (selected) {
                    composerImpl.Q(-1800369816)
                    contentColor = (composerImpl.k(Y_2.a) as W_2).b
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-1800368369)
                    contentColor = (composerImpl.k(Y_2.a) as W_2).s
                    composerImpl.p(false)
                }
                val clickable = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.a_2.a(a.a_2.p(V.q_2.Companion, x.e_2.a(8f)), containerColor, i0_2.a_3),
                    false,
                    null,
                    onClick,
                    7,
                )
                val spacing = 6f
                val padded = androidx.compose.foundation.layout.b_2.h(clickable, 12f, spacing)
                val boxPolicy = s.o_2.e(V.b_2.b, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = V.a_2.d(composerImpl, padded)
                val nodeFactory = t0.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = t0.i_2.e
                J.d_2.P(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocals = t0.i_2.d
                J.d_2.P(composerImpl, setLocals, boxLocals)
                val setCompositeKeyHash = t0.i_2.f
                if (composerImpl.O || composerImpl.G() != boxHash) {
                    s_2.u(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                val setModifier = t0.i_2.c
                J.d_2.P(composerImpl, setModifier, boxModifier)
                val centerHorizontally = V.b_2.o
                s.k_2.a
                val columnPolicy = s.r_2.a(s.h_2(2f), centerHorizontally, composerImpl, 54)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = V.a_2.d(composerImpl, V.q_2.Companion)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                J.d_2.P(composerImpl, setMeasurePolicy, columnPolicy)
                J.d_2.P(composerImpl, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.G() != columnHash) {
                    s_2.u(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                J.d_2.P(composerImpl, setModifier, columnModifier)
                val centerVertically = V.b_2.l
                val rowPolicy = S_2.a(s.h_2(spacing), centerVertically, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = V.a_2.d(composerImpl, V.q_2.Companion)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                J.d_2.P(composerImpl, setMeasurePolicy, rowPolicy)
                J.d_2.P(composerImpl, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowHash) {
                    s_2.u(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                J.d_2.P(composerImpl, setModifier, rowModifier)
                // Repacks dirty for LatencyIndicator. latencyMs's group (bits 7-9) shifts down 6
                // into bits 1-3, and selected's group stays in bits 4-6, matching that function's
                // argument order. A 256 in latencyMs's group becomes 4.
                LatencyIndicator(latencyMs, selected, composerImpl, ((dirty shr 6) and 0xe) or (dirty and 0x70))
                val typography = M2_2.a
                val labelStyle = (composerImpl.k(typography) as L2_2).n
                // label is the first argument here and the first text argument there, so dirty and
                // 0xe passes its group unchanged.
                C2_2.b(
                    label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, dirty and 0xe, 0, 65530,
                )
                // The first p(true) follows the row's U(), so the latency text below is emitted in
                // the column under dot and label. The next two follow the column and the box.
                composerImpl.p(true)
                // 42 gives "42ms"; a null latency gives a single space, not an empty string.
                val latencyText = if (latencyMs != null) "${latencyMs}ms" else " "
                val latencyStyle = (composerImpl.k(typography) as L2_2).o
                // The latency text uses contentColor at 0.75 alpha, with style o.
                C2_2.b(
                    latencyText, null, A_2.b(contentColor, 0.75f), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, latencyStyle, composerImpl, 0, 0, 65530,
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.share.ui.LabelLambda(label, selected, latencyMs, onClick, changed)
            }
        }

        /**
         * Renders one server entry as a bordered, clickable card. The card is highlighted when
         * either of its two ids is selected, and a click passes onSelect the id of the endpoint to
         * use.
         */
        @JvmStatic
        fun ServerListItem(
            entry: ServerListEntry,
            selectedId: String?,
            primaryId: String?,
            secondaryId: String?,
            primaryLatency: Int?,
            secondaryLatency: Int?,
            onSelect: c3.c_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(225476364)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(entry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(selectedId)) 32 else 16)
            }
            // targetId starts as primaryId and may be switched to secondaryId below.
            var targetId = primaryId
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(primaryId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(secondaryId)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(primaryLatency)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(secondaryLatency)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelect)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // Kotlin == is null-aware, so a null selectedId also counts as selected when
                // either id is null.
                val selected = selectedId == primaryId || selectedId == secondaryId
                val borderColor: Long
                if (selected) {
                    composerImpl.Q(845909359)
                    borderColor = (composerImpl.k(Y_2.a) as W_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(845910742)
                    borderColor = (composerImpl.k(Y_2.a) as W_2).B
                    composerImpl.p(false)
                }
                // Connect to the secondary endpoint when it is the only measured one or the faster one.
                if ((primaryLatency != null || secondaryLatency != null) &&
                    (primaryLatency == null || (secondaryLatency != null && primaryLatency > secondaryLatency))
                ) {
                    // If primary is 80 and secondary 50, the click selects secondary. Primary null
                    // with secondary 50 also selects secondary. Primary 50 with secondary null,
                    // equal values, or both null all keep primary.
                    targetId = secondaryId
                }
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                composerImpl.Q(845926783)
                // onSelect's group is bits 19-21, where 1048576 means it was marked changed.
                // targetId is checked with f because the stored SelectTagAction is built from it.
                val clickChanged = ((dirty and 0x380000) == 1048576) or composerImpl.f(targetId)
                var clickValue = composerImpl.G()
                if (clickChanged || clickValue === J.l_2.b) {
                    clickValue = app.connect.SelectTagAction(0, targetId, onSelect)
                    composerImpl.a0(clickValue)
                }
                val onClick = clickValue as c3.a_2
                composerImpl.p(false)
                val clickable = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onClick, 7)
                // Selected cards get a border of width 2 in theme colour a, and others width 1 in
                // B. Border and card both use radius 12, and the card background is W_2.p through
                // P0_2.h.
                val borderWidth = if (selected) 2f else 1f
                val radius = 12f
                val shape = x.e_2.a(radius)
                val borderBrush = p0_2(borderColor)
                P0_2.c(
                    clickable.k(BorderModifierNodeElement(borderWidth, borderBrush, shape)),
                    x.e_2.a(radius),
                    P0_2.h((composerImpl.k(Y_2.a) as W_2).p, composerImpl),
                    null,
                    null,
                    R.g_2.c(
                        1278098778,
                        app.connect.ServerCard(selectedId, primaryId, primaryLatency, onSelect, secondaryId, secondaryLatency, entry, selected),
                        composerImpl,
                    ),
                    composerImpl,
                    196608,
                    24,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.connect.ServerEntryContent(entry, selectedId, primaryId, secondaryId, primaryLatency, secondaryLatency, onSelect, changed)
            }
        }

        /**
         * Passes both option values and the change callback to ToggleCard inside one card of
         * radius 16 with background W_2.p.
         */
        @JvmStatic
        fun OptionsCard(
            firstOption: Boolean,
            secondOption: Boolean,
            onOptionChange: c3.c_2,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(908760437)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(firstOption)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(secondOption)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onOptionChange)) 256 else 128)
            }
            // Skipping needs 0x93 masked to 146 (0x92): bit 0 clear and all three groups at their
            // lower values.
            if ((dirty and 0x93) == 146 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                P0_2.c(
                    fillMaxWidth,
                    x.e_2.a(16f),
                    P0_2.h((composerImpl.k(Y_2.a) as W_2).p, composerImpl),
                    null,
                    null,
                    R.g_2.c(1384701379, app.connect.ToggleCard(onOptionChange, firstOption, secondOption), composerImpl),
                    composerImpl,
                    196614,
                    24,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = OptionsCardRestart(firstOption, secondOption, onOptionChange, changed, 1)
            }
        }

        /**
         * Maps each state subtype to a label and a status. Any subtype outside the four handled
         * throws NoWhenBranchMatchedException after closing its group.
         */
        @JvmStatic
        fun ConnectionStatusText(
            connectionState: ServiceState,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-8886533)
            // Only connectionState is tracked, in bits 1-3, and skipping needs bit 0 clear and the
            // lower value.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.f(connectionState)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val labelAndStatus: Pair<String, app.status.StatusKind>
                if (connectionState is app.privefen.StateIdle) {
                    composerImpl.Q(921245814)
                    val label = f1.d_2.v(AppR.string.state_not_connected, composerImpl)
                    val status = app.status.StatusKind.Off
                    labelAndStatus = Pair(label, status)
                    composerImpl.p(false)
                } else if (connectionState is app.privefen.Disconnected) {
                    composerImpl.Q(921249560)
                    val label = f1.d_2.v(AppR.string.state_connecting, composerImpl)
                    val status = app.status.StatusKind.Pending
                    labelAndStatus = Pair(label, status)
                    composerImpl.p(false)
                } else if (connectionState is app.privefen.Connected) {
                    composerImpl.Q(-1505924784)
                    val serverName = connectionState.viaServer
                    composerImpl.Q(921254309)
                    // With a server name, the connected label is followed by " · " and the
                    // state_via string formatted with that name. Without a name, the connected
                    // label stands alone and suffix stays null.
                    val suffix: String? = if (serverName == null) {
                        null
                    } else {
                        s_2.k(" \u00b7 ", f1.d_2.w(AppR.string.state_via, arrayOf<Any?>(serverName), composerImpl))
                    }
                    composerImpl.p(false)
                    val label = f1.d_2.v(AppR.string.state_connected, composerImpl) + (suffix ?: "")
                    val status = app.status.StatusKind.Ok
                    labelAndStatus = Pair(label, status)
                    composerImpl.p(false)
                } else {
                    if (connectionState !is app.privefen.Failed) {
                        composerImpl.Q(921244215)
                        composerImpl.p(false)
                        // p(false) runs before the throw, matching the Q(921244215) just above it.
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.Q(921261569)
                    val label = f1.d_2.w(AppR.string.state_error, arrayOf<Any?>(connectionState.reason), composerImpl)
                    val status = app.status.StatusKind.Error
                    labelAndStatus = Pair(label, status)
                    composerImpl.p(false)
                }
                // The label and its status kind go to f1.j_2.g together with null and 0.
                f1.j_2.g(labelAndStatus.first, labelAndStatus.second, null, composerImpl, 0)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.share.ui.DispatchLambda(changed, 2, connectionState)
            }
        }

        /**
         * Passes up and then down through formatSpeed into the resource string; a null throughput
         * shows the placeholder string instead.
         */
        @JvmStatic
        fun ThroughputRow(
            throughput: Throughput?,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(-60494578)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.f(throughput)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val text: String
                // Up 1536 and down 512 fill the throughput string with "1.5 KB/s" and "512 B/s",
                // in that order.
                if (throughput == null) {
                    composerImpl.Q(2146110413)
                    text = f1.d_2.v(AppR.string.throughput_none, composerImpl)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(2146187913)
                    text = f1.d_2.w(
                        AppR.string.throughput,
                        arrayOf<Any?>(formatSpeed(throughput.upBytesPerSec), formatSpeed(throughput.downBytesPerSec)),
                        composerImpl,
                    )
                    composerImpl.p(false)
                }
                val clipped = a.a_2.p(V.q_2.Companion, x.e_2.a)
                val colors = Y_2.a
                // Background theme colour r, padding arguments 16 and 6. The text uses colour s
                // and style n from the same theme.
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(clipped, (composerImpl.k(colors) as W_2).r, i0_2.a_3),
                    16f,
                    6f,
                )
                val boxPolicy = s.o_2.e(V.b_2.b, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = V.a_2.d(composerImpl, rowModifier)
                val nodeFactory = t0.i_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                J.d_2.P(composerImpl, t0.i_2.e, boxPolicy)
                J.d_2.P(composerImpl, t0.i_2.d, localMap)
                val setCompositeKeyHash = t0.i_2.f
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    s_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                J.d_2.P(composerImpl, t0.i_2.c, materialized)
                val textStyle = (composerImpl.k(M2_2.a) as L2_2).n
                C2_2.b(
                    text, null, (composerImpl.k(colors) as W_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composerImpl, 0, 0, 65530,
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = app.share.ui.DispatchLambda(changed, 1, throughput)
            }
        }

        /**
         * Passes key and an A2_2 content built from index, key and itemProvider to the c of the
         * saveable state holder.
         */
        @JvmStatic
        fun SkippableItem(
            itemProvider: t.i_2,
            saveableStateHolder: Any?,
            index: Int,
            key: Any?,
            composer: m_2,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.S(1439843069)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(saveableStateHolder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(key)) 2048 else 1024)
            }
            // Skipping needs mask 0x493 equal to 1170. saveableStateHolder is typed Any? but cast
            // to S.c_2, so any other type throws ClassCastException.
            if ((dirty and 0x493) == 1170 && composerImpl.x()) {
                composerImpl.L()
            } else {
                (saveableStateHolder as S.c_2).c(
                    key,
                    R.g_2.c(980966366, A2_2(index, key, itemProvider), composerImpl),
                    composerImpl,
                    48,
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = B_2(itemProvider, saveableStateHolder, index, key, changed)
            }
        }

        /**
         * Reads Main-pass events until one has a bit of 0x42 set in its b, and every change in it
         * has b() false, h false and d true. It then returns that event's first change. Events
         * failing either test are dropped and the next one is read.
         */
        @JvmStatic
        suspend fun awaitFirstDown(scope: E): n0.u_2 {
            while (true) {
                val event = scope.b(n0.j_2.Main)
                if ((event.b and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var allPressedNow = true
                    for (i in 0 until changes.size) {
                        val change = changes[i] as n0.u_2
                        if (change.b() || change.h || !change.d) {
                            allPressedNow = false
                            break
                        }
                    }
                    if (allPressedNow) {
                        return changes[0] as n0.u_2
                    }
                }
            }
        }

        /**
         * Throws IllegalArgumentException naming the index and the character found when
         * uuidString[index] is not '-'. An index past the end throws from the character access
         * first. A 36-character UUID string has its hyphens at indexes 8, 13, 18 and 23.
         */
        @JvmStatic
        fun checkHyphenAt(uuidString: String, index: Int) {
            if (uuidString[index] != '-') {
                val message = s_2.q(index, "Expected '-' (hyphen) at index ", ", but was '")
                    .append(uuidString[index]).append('\'')
                    .toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Creates the loader and adds three entries to its registry v, in order: q1.g_2 built with
         * the registry, then q1.j_2, then q1.r_2. registry and loader.v name the same field.
         */
        @JvmStatic
        fun createImageLoader(context: Context): p1.I_2 {
            val loader = p1.I_2(context)
            val registry = loader.v
            registry.a(q1.g_2(registry))
            loader.v.a(q1.j_2())
            loader.v.a(q1.r_2())
            return loader
        }

        /**
         * Writes 2 * byteCount bytes into dest starting at destOffset, taking the low bytes of
         * value with the lowest byte's pair written last. With byteCount 2 and destOffset 0, the
         * lowest byte fills dest[2] and dest[3] and the next fills dest[0] and dest[1]. Bytes of
         * value above byteCount are ignored.
         */
        @JvmStatic
        fun formatBytesInto(destOffset: Int, byteCount: Int, value: Long, dest: ByteArray) {
            var remaining = value
            var position = byteCount * 2 + destOffset
            // Writes the bytes from last to first, two hex digits each.
            for (i in 0 until byteCount) {
                // Masking keeps the index in 0..255. Each entry carries two output bytes: its high
                // byte goes to the earlier position and its low byte to the later one.
                val hexPair = l3.d_2.a[(0xffL and remaining).toInt()]
                dest[position - 1] = hexPair.toByte()
                position -= 2
                dest[position] = (hexPair shr 8).toByte()
                remaining = remaining shr 8
            }
        }

        /**
         * Returns at once when no change in scope.j.x.a has d set. Otherwise it reads Final-pass
         * events until a batch arrives with no change that has d set.
         */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: E) {
            var changes = scope.j.x.a as List<*>
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as n0.u_2).d) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = scope.b(n0.j_2.Final).a as List<*>
            }
        }

        /**
         * Wraps block and the caller's coroutineContext in a q.W_2 and hands it to scope.G0.
         */
        @JvmStatic
        suspend fun awaitEachGesture(scope: n0.G_2, block: c3.e_2) {
            scope.G0(q.W_2(coroutineContext, block, null))
        }

        /**
         * Rejects names that l3.o_2.S flags with the blank-name message, then runs builderAction
         * on a fresh x3.a_2. builder.b.size is read only after the action, since the action can
         * add to it. The kind is always x3.i_2.d.
         */
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: c3.c_2,
        ): x3.g_2 {
            if (l3.o_2.S(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = x3.a_2(serialName)
            builderAction.g(builder)
            return x3.g_2(serialName, x3.i_2.d, builder.b.size, typeParameters.toList(), builder)
        }

        /**
         * Works like the class variant but takes the kind and refuses x3.i_2.d, pointing to
         * buildClassSerialDescriptor. The name check runs first, so a blank name combined with
         * that kind reports the blank-name error.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: f0.h_2,
            typeParameters: Array<SerialDescriptor>,
            builder: c3.c_2,
        ): x3.g_2 {
            if (l3.o_2.S(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == x3.i_2.d) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = x3.a_2(serialName)
            builder.g(descriptorBuilder)
            return x3.g_2(serialName, kind, descriptorBuilder.b.size, typeParameters.toList(), descriptorBuilder)
        }

        /**
         * Delegates with A3.k_2(25) as the builder, so the same name and kind checks apply.
         */
        @JvmStatic
        fun buildSerialDescriptorDefault(
            serialName: String,
            kind: f0.h_2,
            typeParameters: Array<SerialDescriptor>,
        ): x3.g_2 = buildSerialDescriptor(serialName, kind, typeParameters, A3.k_2(25))
    }
}
