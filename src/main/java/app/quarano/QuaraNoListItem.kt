package app.quarano

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class QuaraNoListItem(
    private val kind: Int,
    private val items: QuaraNoViewModel,
    private val state: State<LiveDataUiState>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Kinds 0 to 2 each pick a card, and any other value shows the GCP card. Reading
        // state.value here recomposes the item when the state changes.
        when (kind) {
            0 -> showSchumannCard(state.value, items)
            1 -> showGeomagneticCard(state.value, items)
            2 -> showSolarCard(state.value, items)
            else -> showGcpCard(state.value, items)
        }
    }
}
