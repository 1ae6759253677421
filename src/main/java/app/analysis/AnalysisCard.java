/*
 * A static entry point for the AI analysis card: render passes each argument on to the Kotlin
 * showAiReading composable unchanged, apart from the modifier.
 */
package app.analysis;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.daldatix.earthbeat.data.model.AIAnalysisData;
import kotlin.jvm.functions.Function0;

/** The AI analysis card in compiled form for PaywallItem kind 2: app.chart.showAiReading (ReadingPanels.kt). */
public final class AnalysisCard {
    private AnalysisCard() {
    }

    public static void render(AIAnalysisData analysis, String label, boolean enabled, Function0 onRefresh, Function0 onBack,
            Modifier modifier, Composer composer, int changed) {
        // A null modifier is replaced by Modifier.Companion, the empty modifier, so showAiReading
        // is not handed null from here.
        app.chart.ReadingPanelsKt.showAiReading(analysis, label, enabled, onRefresh, onBack,
                modifier != null ? modifier : Modifier.Companion, composer, changed, 0);
    }
}
