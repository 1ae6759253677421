package app.jallania

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Kind 0 loads the "jallania" banner; kind 1 (after a refresh) reloads it and bumps refreshKey, so
 * the images get a new cache-buster, and ends the refreshing state.
 */
class JallaniaJob(
    private val viewModel: JallaniaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.viewStatusMessageService
        service.load()
        if (kind == 1) delay(300L)
        viewModel.state.update {
            val banner = service.getMessage("jallania")
            if (kind == 1) it.copy(isRefreshing = false, refreshKey = it.refreshKey + 1, statusBannerMessage = banner)
            else it.copy(statusBannerMessage = banner)
        }
    }
}
