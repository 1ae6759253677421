package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.data.model.FeedItem
import feed.feedCardContent

/** One feed item as a tappable card: thumbnail, title, source, relative date and excerpt (feed.feedCardContent). */
@Composable
fun FeedItemCard(item: FeedItem, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        content = feedCardContent(item),
    )
}
