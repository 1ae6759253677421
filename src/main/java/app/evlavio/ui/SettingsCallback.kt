/*
 * A function object that writes a chosen string into one field of the view model's UI state,
 * selected by kind, and then tells the view model that the settings changed.
 */
package app.evlavio.ui

import kotlinx.coroutines.flow.update

class SettingsCallback(
    private val viewModel: ShareCardViewModel,
    private val kind: Int
) : (String) -> Unit {
    // kind: 0 = theme, 1 = mode, anything else = language
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                // update applies the copy to the current state atomically, so a concurrent change
                // to another field is not lost.
                viewModel.mutableUiState.update { it.copy(theme = value) }
                viewModel.onSettingsChanged()
            }
            1 -> {
                viewModel.mutableUiState.update { it.copy(mode = value) }
                viewModel.onSettingsChanged()
            }
            else -> {
                viewModel.mutableUiState.update { it.copy(language = value) }
                viewModel.onSettingsChanged()
            }
        }
    }
}
