/*
 * Packs two view-model actions, chosen by an integer code, into one single-argument function. Code
 * 0 saves the current image when given true. Any other code switches the selected aspect, showing
 * a cached bitmap at once or launching a spinner-backed load in the view model's scope.
 */
package app.aura

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuraSelectAction(
    private val viewModel: AuraViewModel,
    private val action: Int,
) : (Any?) -> Any {
    /**
     * Always returns Unit. An argument of the wrong type for the code fails its cast with
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any {
        val ownerState: AuraViewModel = viewModel
        when (action) {
            0 -> {
                if (argument as Boolean) ownerState.saveCurrentImage()
            }
            else -> {
                val targetAspect = argument as AuraFormat
                if (targetAspect != ownerState.state.value.selectedAspect) {
                    ownerState.state.update { s -> s.copy(selectedAspect = targetAspect) }
                    val existing = ownerState.rawBitmaps[targetAspect]
                    if (existing != null) {
                        // Cached — swap instantly.
                        ownerState.state.update { it.copy(displayBitmap = existing, displayAspect = targetAspect) }
                    } else {
                        // Not fetched yet — load it with the spinner.
                        ownerState.viewModelScope.launch { ownerState.loadBitmap(targetAspect, showSpinner = true) }
                    }
                }
            }
        }
        return Unit
    }
}
