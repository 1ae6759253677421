/*
 * Renders list-item content for the paywall and analysis screens, choosing the branch by kind. The
 * four generic fields mean different things in each branch, and the two constructors decide which
 * argument lands in which field. Kind 0 draws the purchase button, whose click action is
 * remembered and rebuilt only when the activity or view model instance changes. Kind 1 passes
 * AnalysisUiState values to UiFunctions.schumannSection. Every other kind remembers an
 * AnalysisAction and renders AnalysisCard.
 */
package app.ui2

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analysis.AnalysisAction
import app.analysis.AnalysisCard
import app.analysis.AnalysisUiState
import app.analysis.AnalysisViewModel
import app.common.UiFunctions
import app.labels.StateLabel
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.SchumannData

/**
 * List item content selected by [kind]: 0 is the purchase button, 1 the Schumann section,
 * any other value the AI analysis card.
 */
class PaywallItem private constructor(
  val kind: Int,
  val data: Any?,
  val handler: Any?,
  val state: MutableState<Any?>,
  val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * This constructor always produces kind 0. The activity goes to data, the view model to handler,
   * the selected package to state and the UI state to extra.
   */
  constructor(
    activity: Activity,
    viewModel: PaywallViewModel,
    selectedPackage: MutableState<Any?>,
    uiState: MutableState<Any?>,
  ) : this(0, activity, viewModel, selectedPackage, uiState)

  /**
   * The caller chooses the kind here, and the action is stored in extra, where later branches use
   * it as the second callback.
   */
  constructor(
    data: Any?,
    handler: Any?,
    action: () -> Unit,
    state: MutableState<Any?>,
    kind: Int,
  ) : this(kind, data, handler, state, action)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    // Composer.Empty marks a slot that holds nothing yet, so the identity checks below treat it as
    // "not remembered".
    val empty = Composer.Empty
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // Skip the group when inputs are unchanged and the composer allows skipping
    if ((changed and 0x11) == 16) {
      // This is the same skip test as in PaywallContent: changed = 16 skips when the composer
      // allows it, and changed = 17 recomposes.
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return Unit
      }
    }
    when (kind) {
      0 -> {
        val viewModel = handler as PaywallViewModel
        val activity = data as Activity
        val uiState = extra as MutableState<Any?>
        val modifier = Modifier
        y.d_2.b(modifier.height(24f.dp), composer)
        // The button fills the width, is 52 dp tall, and sits 24 dp below the content above it.
        val buttonModifier = modifier.fillMaxWidth(1f).height(52f.dp)
        val shape = RoundedCornerShape(12f.dp)
        // Purchasing needs a selected package and no operation in progress
        val enabled = state.value != null && !(uiState.value as PaywallUiState).isLoading
        composer.startReplaceGroup(-790154153)
        // `or` is used rather than `||` so that both changedInstance() calls always run, even when
        // the first already reports a change.
        val inputsChanged = composer.changedInstance(activity) or composer.changedInstance(viewModel)
        var onClick = composer.rememberedValue()
        if (inputsChanged || onClick === empty) {
          // PurchaseAction receives the selected-package state object rather than its current
          // value.
          onClick = PurchaseAction(activity, state, viewModel, 0)
          composer.updateRememberedValue(onClick)
        }
        // This closes the group opened by startReplaceGroup(-790154153), so the two calls must stay
        // paired.
        composer.endReplaceGroup()
        // The enabled flag is read from both states during every composition. The button content
        // is a StateLabel built over uiState with 10.
        o0.g2.b(
          onClick as () -> Unit, buttonModifier, enabled, shape, null, null, null, null,
          b1.d_2.c(1012993588, StateLabel(uiState, 10), composer), composer, 805306416, 496
        )
      }

      1 -> {
        // Enabled and detail are read again from state on each composition. Handler and extra are
        // the two callbacks, in that order.
        UiFunctions.schumannSection(
          data as SchumannData,
          (state.value as AnalysisUiState).enabled,
          (state.value as AnalysisUiState).detail,
          handler as () -> Unit,
          extra as () -> Unit,
          null,
          composer,
          0
        )
      }

      else -> {
        val viewModel = handler as AnalysisViewModel
        val analysis = data as AIAnalysisData
        val label = (state.value as AnalysisUiState).label
        val enabled = (state.value as AnalysisUiState).enabled
        // Only a change in the view model instance, or an empty slot, creates a new AnalysisAction
        // with 2.
        composer.startReplaceGroup(2144345426)
        val viewModelChanged = composer.changedInstance(viewModel)
        var onRefresh = composer.rememberedValue()
        if (viewModelChanged || onRefresh === empty) {
          onRefresh = AnalysisAction(viewModel, 2)
          composer.updateRememberedValue(onRefresh)
        }
        composer.endReplaceGroup()
        // Extra is passed to AnalysisCard as its second callback, after the remembered refresh
        // action.
        AnalysisCard.render(analysis, label, enabled, onRefresh as () -> Unit, extra as () -> Unit, null, composer, 8)
      }
    }
    return Unit
  }
}
