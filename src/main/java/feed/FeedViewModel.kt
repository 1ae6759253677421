package feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.FeedCategory as ChoiceOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remote.EarthBeatRepository
import app.status.StatusMessageService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.FeedCategory

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val repository: EarthBeatRepository,
    private val viewStatusMessageService: StatusMessageService
) : ViewModel() {

    /**
     * The fetch offset for the next page: the number of items actually received so far, not pages
     * times pageSize.
     */
    private val state = MutableStateFlow(FeedUiState(emptyList(), false, true, ChoiceOption.ALL, null))
    val readOnlyState = state.asStateFlow()

    private val pageSize = 30
    private var loadedCount = 0

    /** The page fetch under way; while it runs, loadMore starts no second one at the same offset. */
    private var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            val result = repository.fetchFeed(state.value.selectedCategory.key, pageSize, 0)
            // A category change cancelled this fetch: its page is dropped.
            ensureActive()
            // On a failed fetch the items and loadedCount stay unchanged, and only isLoading is
            // cleared below.
            result.getOrNull()?.let { response ->
                loadedCount = response.items.size
                state.update {
                    it.copy(
                        items = response.items,
                        hasMore = loadedCount < response.total
                    )
                }
            }
            // This runs after both success and failure, so the loading flag never stays set.
            state.update { it.copy(isLoading = false, error = result.exceptionOrNull()?.message) }
        }
        // Load the status message; a failure is ignored and the
        // banner is still read afterwards.
        viewModelScope.launch {
            try {
                viewStatusMessageService.fetch()
            } catch (ignored: Exception) {
                // Ignored: the banner below is read either way.
            }
            state.update {
                it.copy(statusBannerMessage = viewStatusMessageService.bannerFor("news"))
            }
        }
    }

    fun loadMore() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            val result = repository.fetchFeed(
                state.value.selectedCategory.key,
                pageSize,
                loadedCount
            )
            ensureActive()
            result.getOrNull()?.let { response ->
                loadedCount += response.items.size
                state.update {
                    it.copy(
                        items = it.items + response.items,
                        hasMore = loadedCount < response.total
                    )
                }
            }
            state.update { it.copy(isLoading = false, error = result.exceptionOrNull()?.message) }
        }
    }

    /** A chip tap: another category clears the list and loads its first page; the same one does nothing. */
    fun selectCategory(category: FeedCategory) {
        if (category != state.value.selectedCategory) {
            state.update { it.copy(items = emptyList(), selectedCategory = category) }
            loadJob?.cancel()
            loadedCount = 0
            loadMore()
        }
    }
}
