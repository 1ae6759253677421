package app.quarano

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 1, a (pull to) refresh: reloads the "livedata" banner, the live readings and the GCP2 day
 * (the GCP card's band and zones). A failed fetch keeps what was shown.
 */
class RefreshDataCoroutine(
    private val viewModel: QuaraNoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.update { it.copy(isLoading = true) }
        val service = viewModel.viewStatusMessageService
        service.load()
        val live = viewModel.repository.fetchLiveReadings().getOrNull()
        val gcp2 = viewModel.repository.fetchGcp2(QuaraNoViewModel.HISTORY_HOURS).getOrNull()
        state.update {
            val loaded = if (live == null) it else it.copy(
                harmonics = live.schumann?.let(HarmonicDisplayModel::of).orEmpty(),
                kp = live.kp,
                quaraNo = live.quaraNo,
                hasData = true,
            )
            loaded.copy(gcp2 = gcp2 ?: it.gcp2, isLoading = false, statusBannerMessage = service.getMessage("livedata"))
        }
    }
}
