package effects

import feed.FeedViewModel
import kotlinx.coroutines.CoroutineScope

/** The effect the last feed row starts while more items are left (kind 1): asks the view model for the next page. */
class LoadMoreEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: FeedViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMore()
    }
}
