// Names of the Tomsk screen (job 7) that app/ui2/PaywallItem.kt calls in its kinds 1 and 2: R8 merged
// those two list items with the paywall's purchase button (kind 0), so the file needs them to compile.
// That screen is not in the build yet. Until it comes these hold only the members PaywallItem calls, and
// the composable parts stop with TODO rather than draw a made-up card. AnalysisCard.render takes the same
// six parameters as app.chart.showAiReading (ReadingPanels.kt), its likely body.
package app.analysis

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.daldatix.earthbeat.data.model.AIAnalysisData

/** The Tomsk view model: the one that holds the AI analysis. */
typealias AnalysisViewModel = app.chart.SchumannViewModel

/** What the analysis items read of the Tomsk state: whether they are enabled, the detail flag, the label. */
class AnalysisUiState(val enabled: Boolean, val detail: Boolean, val label: String)

/** An action of the analysis card on the Tomsk view model, by [kind]. */
class AnalysisAction(private val viewModel: AnalysisViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = TODO("Tomsk screen (job 7): the analysis card's actions are not in the build yet")
}

/** The AI analysis card (compiled-form call). */
object AnalysisCard {
    @JvmStatic
    fun render(
        analysis: AIAnalysisData, label: String, enabled: Boolean, onRefresh: () -> Unit, onBack: () -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ): Unit = TODO("Tomsk screen (job 7): the AI analysis card is not in the build yet")
}
