package app.ui2

import android.app.Activity
import app.analysis.AnalysisAction
import app.analysis.AnalysisCard
import app.analysis.AnalysisUiState
import app.analysis.AnalysisViewModel
import app.common.UiFunctions
import app.labels.StateLabel
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.SchumannData
import t0.m_2
import t0.p_2
import t0.u0_2
import t0.a
import t0.y
import t0.M
import t0.T
import t0.i
import t0.H
import t0.d0
import t0.q
import f1.b

/**
 * List item content selected by [kind]: 0 is the purchase button, 1 the Schumann section,
 * any other value the AI analysis card.
 */
class PaywallItem private constructor(
  val kind: Int,
  val data: Any?,
  val handler: Any?,
  val state: u0_2<Any?>,
  val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * This fixes the field layout for kind 0: activity in data, viewModel in handler, selected
   * package in state and uiState in extra.
   */
  constructor(
    activity: Activity,
    viewModel: PaywallViewModel,
    selectedPackage: u0_2<Any?>,
    uiState: u0_2<Any?>,
  ) : this(0, activity, viewModel, selectedPackage, uiState)

  /**
   * Here the caller passes kind, and the action is stored in extra.
   */
  constructor(
    data: Any?,
    handler: Any?,
    action: () -> Unit,
    state: u0_2<Any?>,
    kind: Int,
  ) : this(kind, data, handler, state, action)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    // Cached lambdas are compared to this marker by identity to detect an empty slot.
    val empty = t0.l_2.a
    val composer = composerArg as m_2
    val changed = (changedArg as Number).toInt()
    // Skip the group when inputs are unchanged and the composer allows skipping
    if ((changed and 0x11) == 16) {
      val impl = composer as p_2
      if (impl.y()) {
        impl.M()
        return Unit
      }
    }
    when (kind) {
      0 -> {
        val viewModel = handler as PaywallViewModel
        val activity = data as Activity
        val uiState = extra as u0_2<Any?>
        val modifier = f1.o_2.b
        y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 24f), composer)
        val buttonModifier = androidx.compose.foundation.layout.d_2.e(
          androidx.compose.foundation.layout.d_2.d(modifier, 1f),
          52f
        )
        val shape = f0.g_2.b(12f)
        // Purchasing needs a selected package and no operation in progress
        val enabled = state.value != null && !(uiState.value as PaywallUiState).isLoading
        val impl = composer as p_2
        impl.T(-790154153)
        // `or` is used rather than `||` so that both i() calls always run, even when the first
        // already reports a change.
        val inputsChanged = impl.i(activity) or impl.i(viewModel)
        var onClick = impl.H()
        // The click handler is rebuilt only when the activity or viewModel changes or nothing is
        // cached yet.
        if (inputsChanged || onClick === empty) {
          onClick = PurchaseAction(activity, state, viewModel, 0)
          impl.d0(onClick)
        }
        // This closes the group opened by T(-790154153), so the T and q calls must stay paired.
        impl.q(false)
        o0.g2.b(
          onClick as () -> Unit, buttonModifier, enabled, shape, null, null, null, null,
          b1.d_2.c(1012993588, StateLabel(uiState, 10), composer), composer, 805306416, 496
        )
      }

      1 -> {
        // Kind 1 caches no lambdas: handler and extra are passed through as they are.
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
        val impl = composer as p_2
        impl.T(2144345426)
        val viewModelChanged = impl.i(viewModel)
        var onRefresh = impl.H()
        // Only a viewModel change or an empty slot rebuilds onRefresh, while extra is passed
        // uncached.
        if (viewModelChanged || onRefresh === empty) {
          onRefresh = AnalysisAction(viewModel, 2)
          impl.d0(onRefresh)
        }
        impl.q(false)
        AnalysisCard.render(analysis, label, enabled, onRefresh as () -> Unit, extra as () -> Unit, null, impl, 8)
      }
    }
    return Unit
  }
}
