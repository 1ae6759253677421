package feed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.daldatix.earthbeat.data.model.FeedItem

/** A feed card's tap (kind 0): opens the item's external URL with a VIEW intent. */
class OpenFeedItemAction(
    val kind: Int,
    val context: Context,
    val item: FeedItem,
) : () -> Unit {

    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.externalUrl)))
    }
}
