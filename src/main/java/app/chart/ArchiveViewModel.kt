package app.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.EarthBeatRepository
import app.settings.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The weekly archive (route "archive"): fetches the list of weekly snapshots when created and again
 * on retry. A failed fetch keeps the weeks already shown and sets the error text.
 */
@HiltViewModel
class ArchiveViewModel @Inject constructor(
    private val settings: AppSettings,
    private val repository: EarthBeatRepository
) : ViewModel() {
    private val _state = MutableStateFlow(ArchiveState())
    val state: StateFlow<ArchiveState> = _state.asStateFlow()

    init {
        loadArchives()
    }

    /** Fetches the weeks; the retry button under "failed_to_load_archives" calls it too. */
    fun loadArchives() {
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            repository.fetchWeeklyArchive()
                .onSuccess { response -> _state.update { it.copy(items = response.archives, loading = false) } }
                .onFailure { e -> _state.update { it.copy(loading = false, error = e.message ?: e.toString()) } }
        }
    }
}
