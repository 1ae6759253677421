package feed

import com.daldatix.earthbeat.data.model.FeedItem
import model.FeedCategory

/**
 * Replaced by copy. A category change empties items before the next load.
 */
data class FeedUiState(
    val items: List<FeedItem>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val selectedCategory: FeedCategory,
    val statusBannerMessage: String?,
    /** The last fetch's error message; null after a successful one. */
    val error: String? = null,
)
