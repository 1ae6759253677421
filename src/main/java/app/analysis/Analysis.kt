// Names that app/ui2/PaywallItem.kt calls in its kinds 1 and 2, which share a class with the paywall's purchase
// button (kind 0): kind 2 is the Tomsk screen's AI-analysis card. No file constructs PaywallItem kind 1 or 2;
// the Tomsk screen draws its own cards in app/chart (ReadingPanel). AnalysisCard (AnalysisCard.java) is
// app.chart.showAiReading and AnalysisAction is app.chart.ViewModelActionLambda under the names PaywallItem uses.
package app.analysis

/** The Tomsk view model: the one that holds the AI analysis. */
typealias AnalysisViewModel = app.chart.SchumannViewModel

/** What the analysis items read of the Tomsk state: whether they are enabled, the detail flag, the label. */
class AnalysisUiState(val enabled: Boolean, val detail: Boolean, val label: String)

/** An action of the analysis card on the Tomsk view model, by kind (2 toggles the reading mode). */
typealias AnalysisAction = app.chart.ViewModelActionLambda
