package feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the feed page at the view model's [FeedViewModel.page] for the selected category and
 * appends it (kind 1: the first page after a category change, when page is 0 and the list empty).
 * A failed fetch keeps the list and shows its message.
 */
class FeedLoadJob(
    private val viewModel: FeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        state.update { it.copy(isLoading = true) }
        val result = viewModel.repository.fetchFeed(state.value.selectedCategory.key, viewModel.pageSize, viewModel.page)
        result.getOrNull()?.let { response ->
            viewModel.page += response.items.size
            state.update { it.copy(items = it.items + response.items, hasMore = viewModel.page < response.total) }
        }
        state.update { it.copy(isLoading = false, error = result.exceptionOrNull()?.message) }
    }
}
