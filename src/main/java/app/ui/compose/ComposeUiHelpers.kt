/*
 * Provides Compose screens and parts for browsing log entries, choosing an exit route and showing
 * status, plus helpers for routing, validation, path drawing and platform checks. LogScreen
 * collects entries and mode from LogViewModel and hands them to LogTopBar and LogContent, which
 * builds ModeSelector chips and one LogEntryRow per entry. prepareSites turns site records into
 * RouteTarget values, probing local endpoints along the way, and summarize maps those targets to
 * RouteSummary rows. resolveExit checks a chosen exit against the server list, and
 * requireVlessConfig parses that exit's connection text. toPath replays a node list onto an
 * Android Path, tracking the pen and control points between nodes.
 */
package app.ui.compose

import G.M2_2
import G.P0_2
import G.Y_2

import android.content.Context
import android.graphics.Path
import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import canvas.d0_2

import com.velrizo.panel.dto.ClientExit
import com.velrizo.panel.dto.ServerListResponse
import com.velrizo.panel.dto.SiteAccess

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

import q.X_2

import u.G_2
import u.H_2

import app.connect.ExitStatusContent
import app.connect.UiAction
import app.device.DeviceVendor
import app.connect.ExitRouteCard
import app.connect.HomeUiState
import app.functions.BinaryFunction
import app.functions.NullaryFunction
import logs.LogEntry
import model.EventType
import app.logs.LogViewModel
import app.ralsavo.IpPrefix
import app.ralsavo.RouteSummary
import app.ralsavo.RouteTarget
import app.ralsavo.VlessConfig
import app.status.StatusKind
import app.theme.StatusColors
import app.privefen.Disconnected

/**
 * Subclasses receive either a failure or a result through the two abstract callbacks. The
 * companion object holds static helpers that need no instance.
 */
abstract class ComposeUiHelpers {

    abstract fun onFailure(cause: Throwable)

    abstract fun onResult(result: M1.i_2)

    companion object {

        // ── Mode selector ────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun ModeSelector(current: EventType, onSelect: (EventType) -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Creates one chip per EventType entry, in declaration order. A click only reports
                // the entry to onSelect, so the highlighted chip changes only when the caller
                // passes a new current value.
                EventType.entries.forEach { m ->
                    val selected = current == m
                    FilterChip(
                        selected = selected,
                        onClick = { onSelect(m) },
                        label = { EventTypeLabel(m) }
                    )
                }
            }
        }

        // ── Pinnable item ────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun PinnableItem(key: Any?, index: Int, pinnedItems: H_2, content: @Composable () -> Unit) {
            // Keyed on both key and pinnedItems, so a fresh G_2 is made whenever either argument
            // changes; otherwise the same instance survives recompositions.
            val item = remember(key, pinnedItems) { G_2(key, pinnedItems) }
            // Runs on every recomposition, so a moved item passes on its latest index.
            item.c.h(index)
            // This reads the same local that is provided at the end of this function, so a
            // PinnableItem nested inside another one sees the outer item here.
            val parent = r0.S_2.a.current as G_2?
            // Parent changes are applied without recording snapshot reads.
            val snapshot = T.j_2.a()
            val readObserver = snapshot?.f()
            val previous = T.j_2.c(snapshot)
            // The finally block restores the previous snapshot state even if updating the parent
            // throws.
            try {
                if (parent !== item.f.value) {
                    item.f.value = parent
                    // When this count is zero, only the stored parent in f changes; b on the old
                    // value and a on the new parent run only when it is positive.
                    if (item.d.f() > 0) {
                        (item.e.value as G_2?)?.b()
                        parent?.a()
                        item.e.value = parent
                    }
                }
            } finally {
                T.j_2.f(snapshot, previous, readObserver)
            }
            // Keyed on item, so the effect is disposed and restarted whenever remember produces a
            // new G_2.
            DisposableEffect(item, q1.t_2(6, item))
            CompositionLocalProvider(r0.S_2.a provides item, content = content)
        }

        // ── Back stack entry owners ──────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun LocalOwnersProvider(entry: p1.j_2, holder: S.i_2, content: @Composable () -> Unit) {
            // The same entry is supplied to all three locals, so content resolves each of those
            // owners to this one back stack entry.
            CompositionLocalProvider(
                n1.b_2.a provides entry,
                l1.b_2.a provides entry,
                AndroidCompositionLocals_androidKt.e provides entry,
            ) {
                // Wrapped inside the provider, so SaveableStateProvider and content both run with
                // the entry locals already set.
                SaveableStateProvider(holder, content)
            }
        }

        // ── Log entry row ────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun LogEntryRow(entry: LogEntry, fmt: SimpleDateFormat) {
            // The level match is exact and case-sensitive; "info" or any unknown level falls to
            // the else colour.
            val levelColor = when (entry.level) {
                "INFO"  -> Y_2.a.current.a
                "WARN"  -> StatusColors.Warning
                "ERROR" -> Y_2.a.current.w
                else    -> Y_2.a.current.s
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            ) {
                Text(
                    text = fmt.format(Date(entry.timestamp)),
                    modifier = Modifier.padding(end = 8.dp),
                    color = Y_2.a.current.s,
                    style = M2_2.a.current.o,
                )
                Text(
                    text = entry.level,
                    modifier = Modifier.padding(end = 8.dp),
                    color = levelColor,
                    style = M2_2.a.current.o,
                )
                Text(
                    text = entry.tag,
                    modifier = Modifier.padding(end = 8.dp),
                    color = Y_2.a.current.s,
                    style = M2_2.a.current.o,
                )
                Text(
                    text = entry.message,
                    modifier = s.U_2.a(Modifier),
                    color = Y_2.a.current.q,
                    style = M2_2.a.current.l,
                )
            }
        }

        // ── Log screen ───────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun LogScreen(viewModel: LogViewModel = hiltViewModel()) {
            val context = LocalContext.current
            val entries = viewModel.entries.collectAsState()
            val mode = viewModel.mode.collectAsState()
            val listState = rememberLazyListState()
            // Remembered, so one formatter is built per composition and shared by every row
            // instead of being made on each recomposition.
            val fmt = remember { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
            // Follow the newest entry.
            LaunchedEffect(entries.value.size) {
                // Without this guard an empty list would ask to scroll to index -1; with five
                // entries the target is index 4.
                if (entries.value.isNotEmpty()) {
                    listState.animateScrollToItem(entries.value.size - 1)
                }
            }
            // Resolved here so LogTopBar receives a plain string.
            val title = stringResource(com.velrizo.R.string.logs_title)
            Scaffold(
                topBar = { LogTopBar(viewModel, context, title, entries, fmt) },
            ) { padding ->
                LogContent(padding, viewModel, mode, listState, entries, fmt)
            }
        }

        // ── Exit picker ──────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun ExitPicker(state: HomeUiState, refresh: () -> Unit, apply: (Long?, Long?) -> Unit) {
            // Both local selections are keyed on both incoming ids, so a new entry or exit id from
            // state resets both, discarding any pick the user had not applied yet.
            val entryId = remember(state.selectedEntryId, state.selectedExitId) { mutableStateOf(state.selectedEntryId) }
            val exitId = remember(state.selectedEntryId, state.selectedExitId) { mutableStateOf(state.selectedExitId) }
            val entryMenuExpanded = remember { mutableStateOf(false) }
            val exitMenuExpanded = remember { mutableStateOf(false) }
            // Finds the exit matching the local selection, which is null when nothing is chosen or
            // the id is no longer in state.exits.
            val exit = state.exits.firstOrNull { candidate ->
                val selected = exitId.value
                selected != null && (candidate as ClientExit).id == selected
            } as ClientExit?
            val busy = state.loadingServers || state.tunnelStatus is Disconnected
            P0_2.c(
                Modifier.fillMaxWidth(), null, null, null, null,
                ExitRouteCard(
                    exit, busy, entryMenuExpanded as runtime.MutableState, state, entryId as runtime.MutableState,
                    exitId as runtime.MutableState, exitMenuExpanded as runtime.MutableState,
                    BinaryFunction { chosenEntry, chosenExit -> apply(chosenEntry as Long?, chosenExit as Long?) }, NullaryFunction { refresh() },
                ),
                currentComposer, 0, 0,
            )
        }

        // ── Status chip ──────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun StatusChip(label: String, kind: StatusKind, modifier: Modifier = Modifier) {
            // Colours follow the ordinal, so reordering StatusKind entries changes which colour
            // each kind gets; any ordinal above 3 throws.
            val dotColor = when (kind.ordinal) {
                0 -> StatusColors.Ok
                1 -> StatusColors.Warning
                2 -> StatusColors.Danger
                3 -> StatusColors.Muted
                else -> throw NoWhenBranchMatchedException()
            }
            Row(
                modifier = modifier
                    .background(Y_2.a.current.r, x.e_2.a)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                s.o_2.a(a.a_2.p(Modifier.size(8.dp), x.e_2.a).background(dotColor))
                Text(
                    text = label,
                    color = Y_2.a.current.s,
                    style = M2_2.a.current.n,
                )
            }
        }

        // ── Saveable state per back stack entry ──────────────────────────────────────

        @JvmStatic
        @Composable
        fun SaveableStateProvider(holder: S.i_2, content: @Composable () -> Unit) {
            val viewModel = viewModel<q1.a_2>()
            // The holder is stored through a WeakReference, so the view model does not keep it
            // reachable, and it is replaced on every recomposition.
            viewModel.d = WeakReference(holder)
            holder.c(viewModel.c, content)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // The transform is checked first, so when given it decides the text even for null,
            // characters and CharSequence values.
            when {
                transform != null -> (builder as Appendable).append(transform(element))
                // A null element goes through Appendable.append(CharSequence), which by the Java
                // contract appends the text "null".
                element == null || element is CharSequence -> (builder as Appendable).append(element as CharSequence?)
                // A Char is appended as a character, not as its numeric code.
                element is Char -> (builder as Appendable).append(element)
                else -> (builder as Appendable).append(element.toString())
            }
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // The caller's Job must be the producer scope itself; calling from any other coroutine
            // throws IllegalStateException.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until the channel is closed; if the coroutine is cancelled instead, the
                // suspension ends with a CancellationException, and block still runs in finally.
                suspendCancellableCoroutine<Unit> { cont ->
                    scope.invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: X_2) {
            // Only the vertical orientation tests O0.b_2.g; every other orientation tests
            // O0.b_2.h, each throwing when that value equals Int.MAX_VALUE.
            if (orientation == X_2.Vertical) {
                if (O0.b_2.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (O0.b_2.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: m3.d_2, targetUnit: m3.d_2): Double {
            // First asks how many target units one source unit makes; if one source unit equals
            // 1000 target units, 2.0 becomes 2000.0.
            val sourceInTargets = targetUnit.f.convert(1L, sourceUnit.f)
            if (sourceInTargets > 0L) {
                return value * sourceInTargets
            }
            // When that count is 0 or less, the value is divided by how many source units make one
            // target unit instead, so 1500.0 becomes 1.5 when 1000 source units make one target
            // unit.
            return value / sourceUnit.f.convert(1L, targetUnit.f)
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                // Requires a public or accessible no-argument constructor. Only the three
                // reflective failures below are wrapped; an exception thrown by the constructor,
                // or a class that is not a ViewModel, escapes unwrapped.
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun detectVendor(): DeviceVendor {
            val manufacturer = Build.MANUFACTURER ?: return DeviceVendor.Other
            // Locale.ROOT keeps lowercasing the same under every device locale, so the substring
            // tests below behave identically everywhere.
            val maker = manufacturer.lowercase(Locale.ROOT)
            val brand = Build.BRAND?.lowercase(Locale.ROOT) ?: ""
            val host = Build.HOST?.lowercase(Locale.ROOT) ?: ""
            // Branches are tried in order and the first match wins; a device with manufacturer
            // "HUAWEI" and brand "HONOR" returns Honor because the brand test comes first.
            return when {
                brand.contains("honor") -> DeviceVendor.Honor
                // A redmi brand or a miui or hyperos host also counts as Xiaomi, even when the
                // manufacturer string differs.
                maker.contains("xiaomi") || maker.contains("redmi") || brand.contains("redmi")
                    || host.contains("miui") || host.contains("hyperos") -> DeviceVendor.Xiaomi
                maker.contains("huawei") || brand.contains("huawei") || host.contains("harmony") -> DeviceVendor.Huawei
                maker.contains("oppo") || brand.contains("oppo") || host.contains("coloros") -> DeviceVendor.Oppo
                maker.contains("vivo") || brand.contains("vivo") -> DeviceVendor.Vivo
                maker.contains("realme") || brand.contains("realme") -> DeviceVendor.Realme
                maker.contains("oneplus") || brand.contains("oneplus") -> DeviceVendor.OnePlus
                else -> DeviceVendor.Other
            }
        }

        @JvmStatic
        fun buildIterator(block: suspend k3.i_2.() -> Unit): k3.i_2 {
            val iterator = k3.i_2()
            iterator.h = l0.f_2.p(iterator, iterator, block)
            return iterator
        }

        @JvmStatic
        fun Map<*, *>.filterKeysMatching(predicate: (String) -> Boolean): ArrayList<Any?> {
            // Copying into a LinkedHashMap keeps the map's iteration order, so the returned keys
            // follow the source order.
            val collected = LinkedHashMap<Any?, Any?>()
            val entries = entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                // Any null value aborts the whole call with a NullPointerException before a single
                // key is tested.
                if (entry.value == null) {
                    throw NullPointerException()
                }
                collected[entry.key] = entry.value
            }
            val result = ArrayList<Any?>()
            for (key in collected.keys) {
                // Every key is cast to String, so a map with a key of another type throws
                // ClassCastException here.
                if (predicate(key as String)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        suspend fun prepareSites(
            sites: List<SiteAccess>,
            devicePrefixes: List<IpPrefix>,
            disabledIds: Set<Long>,
            isReachable: suspend (String, Int) -> Boolean,
        ): List<RouteTarget> = sites.map { site ->
            val off = disabledIds.contains(site.id)
            // Entries lacking a slash, with a non-numeric or out-of-range length, or with an
            // address parseIpv4 rejects are dropped silently instead of failing the site.
            val sitePrefixes = (site.onsiteCidrs + site.cidrs).mapNotNull { cidr ->
                val slash = cidr.indexOf('/')
                if (slash < 0) return@mapNotNull null
                val bits = cidr.substring(slash + 1).toIntOrNull() ?: return@mapNotNull null
                if (bits < 0 || bits >= 33) return@mapNotNull null
                val address = IpPrefix.parseIpv4(cidr.substring(0, slash)) ?: return@mapNotNull null
                val mask = if (bits == 0) 0 else -1 shl (32 - bits)
                IpPrefix(address and mask, bits)
            }
            // The site counts as on-site when any of its networks overlaps a device network.
            val onSite = sitePrefixes.any { prefix ->
                devicePrefixes.any { device ->
                    val bits = minOf(device.prefixLength, prefix.prefixLength)
                    val mask = if (bits == 0) 0 else -1 shl (32 - bits)
                    (device.network and mask) == (mask and prefix.network)
                }
            }
            // Endpoints are trimmed, must parse as an address with a default length of 32, must
            // differ from the main endpoint, and at most two are kept.
            val candidates = site.localEndpoints
                .map { it.trim() }
                .filter { IpPrefix.parse(it, 32) != null }
                .filter { it != site.endpoint }
                .take(2)
            // Candidates are probed in order and probing stops at the first reachable one; sites
            // are handled one after another, so each site waits for up to two probes.
            val local = candidates.firstOrNull { isReachable(it, site.port) }
            // Only the endpoint is swapped for the local address; the port stays the site's own.
            val effective = if (local != null) site.copy(endpoint = local) else site
            val target = RouteTarget(effective, onSite, local != null, off)
            Z3.c_2.a.e(
                "site %s: endpoint=%s:%d viaLocal=%b onSite=%b off=%b",
                site.name, effective.endpoint, effective.port, local != null, onSite, off
            )
            target
        }

        @JvmStatic
        fun resolveExit(exitId: Long?, entryId: Long?, list: ServerListResponse, verified: Boolean): ClientExit? {
            // A missing exit id returns null before verification is checked, so an unverified list
            // is accepted when no exit is chosen.
            if (exitId == null) {
                return null
            }
            if (!verified) {
                throw IllegalArgumentException("Could not verify access to this exit. Refresh before connecting.")
            }
            // An exit counts only if it is enabled, has a non-blank connection and its server also
            // appears in list.servers.
            val exit = list.exits.firstOrNull { it.id == exitId && it.enabled && !it.connection.isNullOrBlank() }
            if (exit == null || list.servers.none { it.vpsId == exit.serverId }) {
                throw IllegalArgumentException("This exit is unavailable or access was revoked. Refresh or choose the original exit.")
            }
            // The entry must be the exit's own server; a null entry or any other server id is
            // rejected.
            if (entryId == null || entryId != exit.serverId) {
                throw IllegalArgumentException("This exit requires its matching entry node.")
            }
            return exit
        }

        @JvmStatic
        suspend fun bringIntoView(node: t0.l_2, rect: b0.g_2?) {
            if (!(node as V.p_2).f_3.r) return
            val coordinates = t0.f_2.s(node)
            val parent: v.a_2? = if (!node.f_3.r) {
                null
            } else {
                (t0.f_2.j(node, v.i_2.u) as v.a_2?) ?: v.j_2(node)
            }
            parent?.R(coordinates, C.v0(rect, 17, coordinates))
        }

        @JvmStatic
        fun requireVlessConfig(exit: ClientExit): VlessConfig {
            // runCatching turns every parse failure, including the one requireNotNull throws for a
            // null connection, into null, so all bad inputs end in the same message below.
            val parsed = runCatching { CommonHelpers.parseShareLink(requireNotNull(exit.connection)) }.getOrNull()
            // A link that parses to some other config type is rejected like one that fails to
            // parse.
            if (parsed !is VlessConfig) {
                throw IllegalArgumentException("Invalid exit connection. Refresh before connecting.")
            }
            return parsed
        }

        @JvmStatic
        fun summarize(prepared: List<RouteTarget>): ArrayList<RouteSummary> =
            prepared.mapTo(ArrayList(prepared.size)) { target ->
                val site = target.site
                // Off takes precedence over on-site, so a disabled site inside a device network
                // still reports "off".
                val mode = if (target.off) "off" else if (target.onSite) "on_site" else "tunnel"
                val endpoint = if (target.hasEndpoint()) "${target.site.endpoint}:${target.site.port}" else null
                RouteSummary(site.id, site.name, mode, endpoint, target.viaLocal)
            }

        @JvmStatic
        fun toPath(nodes: List<i0.t_2>, target: d0_2) {
            val path = target as c0.j_2
            // 1 = even-odd, 0 = non-zero
            val fillType = if (path.a.fillType == Path.FillType.EVEN_ODD) 1 else 0
            path.a.rewind()
            path.f(fillType)
            // With a non-empty list the first node starts as its own predecessor.
            var previous: i0.t_2 = if (nodes.isEmpty()) i0.i_2.b else nodes[0]
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var controlX = 0.0f
            var controlY = 0.0f
            // Relative nodes add to currentX and currentY, so these running coordinates must stay
            // correct after every node; node types not listed below draw nothing but still become
            // previous.
            for (index in nodes.indices) {
                val node = nodes[index]
                val androidPath = path.a
                when (node) {
                    is i0.i_2 -> {
                        androidPath.close()
                        // Closing returns the pen to the last moveTo point, so a following
                        // relative node starts there.
                        currentX = segmentStartX
                        controlX = currentX
                        currentY = segmentStartY
                        controlY = currentY
                    }
                    is i0.m_2 -> {
                        segmentStartX = node.b
                        segmentStartY = node.c
                        androidPath.moveTo(segmentStartX, segmentStartY)
                        currentX = segmentStartX
                        currentY = segmentStartY
                    }
                    is i0.p_2 -> {
                        androidPath.rLineTo(node.b, node.c)
                        currentX += node.b
                        currentY += node.c
                    }
                    is i0.l_2 -> {
                        currentY = node.c
                        androidPath.lineTo(node.b, currentY)
                        currentX = node.b
                    }
                    is i0.o_2 -> {
                        androidPath.rLineTo(node.b, 0.0f)
                        currentX += node.b
                    }
                    is i0.k_2 -> {
                        androidPath.lineTo(node.b, currentY)
                        currentX = node.b
                    }
                    is i0.r_2 -> {
                        androidPath.rLineTo(0.0f, node.b)
                        currentY += node.b
                    }
                    is i0.s_2 -> {
                        androidPath.lineTo(currentX, node.b)
                        currentY = node.b
                    }
                    is i0.n_2 -> {
                        androidPath.rCubicTo(node.b, node.c, node.d, node.e, node.f, node.g)
                        // Android receives relative values, while the control point is tracked in
                        // absolute coordinates by adding the start point, for use by a following
                        // reflected curve.
                        controlX = node.d + currentX
                        controlY = node.e + currentY
                        currentX += node.f
                        currentY += node.g
                    }
                    is i0.j_2 -> {
                        androidPath.cubicTo(node.b, node.c, node.d, node.e, node.f, node.g)
                        controlX = node.d
                        controlY = node.e
                        currentX = node.f
                        currentY = node.g
                    }
                    is i0.q_2 -> {
                        // Reflect the previous control point when the previous node was a curve.
                        val reflectedX: Float
                        val reflectedY: Float
                        // With the last control at (8,10) and the pen at (10,10), the first
                        // control offset is (2,0), the mirror of that control through the pen.
                        if (previous.a) {
                            reflectedX = currentX - controlX
                            reflectedY = currentY - controlY
                        } else {
                            reflectedX = 0.0f
                            reflectedY = 0.0f
                        }
                        path.a.rCubicTo(reflectedX, reflectedY, node.b, node.c, node.d, node.e)
                        controlX = node.b + currentX
                        controlY = node.c + currentY
                        currentX += node.d
                        currentY += node.e
                    }
                }
                // Stored after the node is drawn, so the reflection test reads the node just
                // before the current one.
                previous = node
            }
        }
    }
}

// ── Log screen parts ─────────────────────────────────────────────────────────────

/** Title with two actions: note a manual event (with a toast) and copy the shown lines. */
@Composable
fun LogTopBar(viewModel: LogViewModel, context: Context, title: String, entries: State<List<LogEntry>>, fmt: SimpleDateFormat) {
    // Each click builds a new UiAction and invokes it at once; the copy action receives the
    // entries State itself, so it reads the list current at click time.
    TopAppBar(
        title = { Text(title) },
        actions = {
            TextButton(onClick = { UiAction(viewModel, context, "Marked", 4).invoke() }) { Text("Mark") }
            TextButton(onClick = { UiAction(context, fmt, entries, 5).invoke() }) { Text("Copy") }
        },
    )
}

/** The filter chips above the shown lines. */
@Composable
fun LogContent(
    padding: PaddingValues,
    viewModel: LogViewModel,
    mode: State<EventType>,
    listState: LazyListState,
    entries: State<List<LogEntry>>,
    fmt: SimpleDateFormat,
) {
    // The Scaffold padding keeps the chips and list clear of the top bar.
    Column(modifier = Modifier.padding(padding)) {
        ComposeUiHelpers.ModeSelector(mode.value) { viewModel.setMode(it) }
        // The list uses the state owned by LogScreen, so its auto-scroll effect moves this list.
        LazyColumn(state = listState) {
            // Every row shares the one remembered formatter.
            items(entries.value) { ComposeUiHelpers.LogEntryRow(it, fmt) }
        }
    }
}

/**
 * Supplies the chip label for ModeSelector by handing the type and current composer to
 * ExitStatusContent.showEventLabel.
 */
@Composable
fun EventTypeLabel(type: EventType) {
    ExitStatusContent.showEventLabel(type, currentComposer as runtime.Composer, 0)
}
