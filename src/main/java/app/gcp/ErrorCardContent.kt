/*
 * Renders the error card for a GcpUiState as a three-argument composable body, with caseId
 * choosing between two layers. Any caseId other than 0 draws a DataCard titled from
 * R.string.gcp2_error_title. The content slot of that card is a new ErrorCardContent with caseId 0
 * that shares the same viewModel and uiState. Case 0 shows the state's error text and a 12 dp
 * spacer, then passes a click handler remembered per viewModel to g2.b along with the button
 * label. Only p2 (the composer) and p3 (flags) are read, and p1 is ignored.
 */
package app.gcp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.DataCard
import com.daldatix.earthbeat.R
import o0.d0_2
import o0.f0_2
import o0.g2
import o0.q3_2
import o0.r3_2
import t0.u0_2

/**
 * viewModel and uiState are shared by both cases, so the inner card body reads exactly the state
 * the outer card was built with.
 */
class ErrorCardContent(
    val viewModel: GcpViewModel,
    val uiState: u0_2<*>,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseId) {
            0 -> {
                val composer = p2 as Composer
                // The body is skipped and the earlier output kept only when the p3 flag bits match
                // this pattern and the composer allows skipping; otherwise both Text and button
                // are emitted again.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null error becomes an empty string, so the Text is still emitted even when
                    // the card is shown without a message.
                    val message = (uiState.value as GcpUiState).error ?: ""
                    val textStyle = (composer.consume(r3_2.a) as q3_2).l
                    Text(
                        text = message,
                        color = (composer.consume(f0_2.a) as d0_2).s,
                        style = textStyle
                    )
                    Spacer(Modifier.height(12.dp))
                    // The handler is rebuilt only when the composer sees a different viewModel
                    // instance or nothing is stored yet. Otherwise every recomposition passes the
                    // same ErrorAction object to g2.b.
                    composer.startReplaceGroup(955006011)
                    val viewModel = viewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = ErrorAction(viewModel, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    g2.b(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.errorButtonLabel,
                        composer,
                        805306368,
                        510
                    )
                }
            }

            else -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = stringResource(R.string.gcp2_error_title)
                    // The content slot wraps ErrorCardContent case 0 in a composableLambda tied to
                    // this composer, so the message and button render inside the card.
                    DataCard(
                        title,
                        null,
                        null,
                        composableLambda(
                            composer,
                            -123446753,
                            true,
                            ErrorCardContent(viewModel, uiState, 0)
                        ),
                        composer,
                        3072,
                        6
                    )
                }
            }
        }
    }
}
