// Stand-in for androidx.hilt.navigation.compose's hiltViewModel(): the store owner's default factory is the Hilt one.
package androidx.hilt.navigation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

inline fun <reified T : ViewModel> hiltViewModel(): T = viewModel()
