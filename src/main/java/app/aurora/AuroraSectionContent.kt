package app.aurora

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The bodies of the aurora tab's two expandable sections. */
object AuroraSectionContent {

    /** "About aurora forecast": what the forecast images show. */
    val aboutForecastContent: @Composable ColumnScope.() -> Unit = {
        AuroraScreens.descriptionContent(this)
    }

    /** "Understanding the forecast": the colour guide, forecast period and intensity swatches. */
    val understandingContent: @Composable ColumnScope.() -> Unit = {
        AuroraScreens.aboutForecastDetails(this)
    }
}
