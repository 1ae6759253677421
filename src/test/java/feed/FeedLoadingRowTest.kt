package feed

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed's loading row shows an indeterminate progress indicator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedLoadingRowTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun loadingRowShowsAnIndeterminateProgressIndicator() {
        val row = composableLambdaInstance(1, true, FeedLoadingRow)
        compose.setContent {
            LazyColumn { item { row.invoke(this, currentComposer, 0) } }
        }
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }
}
