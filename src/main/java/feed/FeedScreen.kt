package feed

import android.content.Context
import app.jallania.StatusBanner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ExternalLinkAction
import com.daldatix.earthbeat.R
import effects.LoadMoreEffect
import links.OpenLinkAction
import model.FeedCategory
import ui.FeedItemCard

/**
 * The "feed" tab: category chips over a list of the "news" status banner, the suggestion row (an
 * e-mail to the feedback address), the last fetch's error, the item cards (a tap opens the item's
 * URL) and the loading row. The last card, while more items are left, asks for the next page.
 * FeedScreenLambda (kind 0) and FeedItemRow build the same list; the suggestion row draws FeedCtaLambda.
 */
@Composable
fun FeedScreen(viewModel: FeedViewModel = hiltViewModel()) {
    val uiState by viewModel.readOnlyState.collectAsState()
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (category in FeedCategory.entries) {
                FilterChip(
                    selected = category == uiState.selectedCategory,
                    onClick = { viewModel.selectCategory(category) },
                    label = { Text(stringResource(categoryLabel(category))) },
                )
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            val statusMessage = uiState.statusBannerMessage
            if (statusMessage != null && statusMessage.isNotBlank()) {
                item(key = "status") { StatusBanner(statusMessage) }
            }
            item(key = "cta") { SuggestionRow(context) }
            val error = uiState.error
            if (error != null) {
                item(key = "error") {
                    Text(
                        text = error,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            items(uiState.items, key = { it.id }) { item ->
                FeedItemCard(item, onClick = remember(context, item) { { OpenLinkAction(context, 0, item.externalUrl).invoke() } })
                // More pages load only from the row of the current last item, and only while hasMore is true.
                if (item.id == uiState.items.lastOrNull()?.id && uiState.hasMore) {
                    LaunchedEffect(item.id, block = remember(viewModel) { LoadMoreEffect(1, null, viewModel) })
                }
            }
            // The loading row (FeedLoadingRow) follows the items, or stands alone during a first load.
            if (uiState.isLoading) {
                item { loadingItem(this, currentComposer, 0) }
            }
        }
    }
}

/** The loading row, FeedLoadingRow, as a composable lambda. */
private val loadingItem = composableLambdaInstance(-1, false, FeedLoadingRow)

private fun categoryLabel(category: FeedCategory): Int = when (category) {
    FeedCategory.ALL -> R.string.feed_category_all
    FeedCategory.NEWS -> R.string.feed_category_news
    FeedCategory.SCIENCE -> R.string.feed_category_science
}

/** The e-mail icon and the call-to-action text (FeedCtaLambda); a tap writes a suggestion to the feedback address. */
@Composable
private fun SuggestionRow(context: Context) {
    val writeSuggestion = remember(context) { ExternalLinkAction(context, 1) }
    Box(Modifier.fillMaxWidth().clickable { writeSuggestion.invoke() }) { suggestionRow(currentComposer, 0) }
}

private val suggestionRow = composableLambdaInstance(-2, false, FeedCtaLambda)
