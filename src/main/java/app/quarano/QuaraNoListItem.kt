/*
 * Dispatches on an integer kind to one of four card functions inside a lazy list item, passing
 * each the current state value and the view model.
 */
package app.quarano

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class QuaraNoListItem(
    private val kind: Int,
    private val viewModel: QuaraNoViewModel,
    private val state: State<LiveDataUiState>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Any kind other than 0, 1 or 2 falls through to showGcpCard.
        when (kind) {
            0 -> showSchumannCard(state.value, viewModel)
            1 -> showGeomagneticCard(state.value, viewModel)
            2 -> showSolarCard(state.value, viewModel)
            else -> showGcpCard(state.value, viewModel)
        }
    }
}
