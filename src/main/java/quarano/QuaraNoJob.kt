package quarano

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the "kpindex" banner: kind 0 at start, kind 1 again after a refresh. */
class QuaraNoJob(
    private val viewModel: KpIndexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.viewStatusMessageService
        service.load()
        viewModel.state.update { it.copy(statusBannerMessage = service.getMessage("kpindex")) }
    }
}
