/*
 * Serves as a one-argument lambda whose behaviour is fixed by the constructor that was called. An
 * instance from the first constructor takes a String: it writes its stored text to title, the
 * argument to error and true to isLoading. An instance from the second takes a LazyListScope and
 * adds the aura screen's items in a fixed order. It passes the state, view model, error and
 * onClick holders on to ItemContentLambda and QuaraNoLambda.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.aura.AuraComposables
import app.aura.AuraUiState
import app.aura.AuraViewModel
import app.common.ItemContentLambda
import app.quarano.ui.QuaraNoLambda

// kind 0 stores an error for display; kind 1 builds the list content
class PaywallLambdas : (Any?) -> Unit {
    /**
     * The fields are typed loosely because the two constructors store values of different types in
     * them; invoke casts them back according to kind.
     */
    private val kind: Int
    private val text: Any
    private val title: MutableState<*>
    private val error: MutableState<*>
    private val isLoading: Any

    constructor(text: String, title: MutableState<String>, error: MutableState<String>, isLoading: MutableState<Boolean>) {
        kind = 0
        this.text = text
        this.title = title
        this.error = error
        this.isLoading = isLoading
    }

    /**
     * Here title holds the AuraUiState, text the view model and isLoading a click callback, so for
     * kind 1 the field names do not match their contents.
     */
    constructor(title: MutableState<AuraUiState>, text: AuraViewModel, error: MutableState<*>, isLoading: () -> Unit) {
        kind = 1
        this.title = title
        this.text = text
        this.error = error
        this.isLoading = isLoading
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a String, or the cast throws before any state is written.
                val value = p1 as String
                (title as MutableState<String>).value = text as String
                (error as MutableState<String>).value = value
                (isLoading as MutableState<Boolean>).value = true
            }

            else -> {
                val viewModel = text as AuraViewModel
                val onClick = isLoading as () -> Unit
                val state = title as MutableState<AuraUiState>
                val scope = p1 as LazyListScope
                // Items are added in a fixed order: eight always, plus the status item as the
                // ninth when it is present.
                scope.item(content = AuraComposables.headlineTextLambda)
                scope.item(content = AuraComposables.attributionLambda)
                scope.item(content = b1.c_2(-1850678950, ItemContentLambda(state, viewModel, error, 10, false), true))
                scope.item(content = AuraComposables.displayNameLambda)
                scope.item(content = b1.c_2(1744221976, ItemContentLambda(viewModel, onClick, state, 11), true))
                scope.item(content = AuraComposables.timeLabelLambda)
                scope.item(content = AuraComposables.frequencyLabelLambda)
                scope.item(content = AuraComposables.timezoneLambda)
                // The status item is added only for a non-empty lastUpdatedCaption, which leaves the list
                // one item shorter otherwise.
                if (state.value.lastUpdatedCaption.length > 0) {
                    scope.item(content = b1.c_2(2124846039, QuaraNoLambda(state, 20), true))
                }
            }
        }
    }
}
