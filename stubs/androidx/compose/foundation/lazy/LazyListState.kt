// Stand-in for androidx.compose.foundation.lazy.LazyListState: every item is composed, so scrolling only records the first visible index.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class LazyListState {
    private val first = mutableStateOf(0)

    val firstVisibleItemIndex: Int
        get() = first.value

    suspend fun animateScrollToItem(index: Int) {
        first.value = index
    }
}

fun rememberLazyListState(): LazyListState = remember { LazyListState() }
