// Stand-in for androidx.lifecycle.viewmodel.compose's viewModel(): the view model of the composition's store owner.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> viewModel(): T {
    val owner = n1.b_2.a(currentComposer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    return ViewModelProvider(owner)[T::class.java]
}
