/*
 * Renders one of four share-card settings sections selected by kind. All of them read the same
 * ShareCardUiState and write back through ShareCardViewModel. Kind 0 offers the two card types.
 * Kind 1 shows the theme selector, plus mode and language selectors when extra options are on.
 * Kind 2 wraps kind 1 in a titled card by building a fresh instance. Any other kind shows the
 * share button with its error text.
 */
package app.evlavio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import app.notifications.settings.ShareCardPanel
import components.DataCard

class SettingsScreenContent(
    private val viewModel: ShareCardViewModel,
    private val uiState: State<ShareCardUiState>,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Delegating with by reads the State during composition, so this section
                // recomposes whenever the view model publishes a new UI state.
                val state by uiState
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Selection is derived from state.cardType rather than held locally. A tap
                    // therefore shows as selected only after selectCardType changes the state.
                    OptionItem(
                        stringResource(R.string.earth_pulse),
                        stringResource(R.string.earth_pulse_desc),
                        state.cardType == "evlaVio",
                        true
                    ) {
                        viewModel.selectCardType("evlaVio")
                    }
                    OptionItem(
                        stringResource(R.string.story_card),
                        stringResource(R.string.story_card_desc),
                        state.cardType == "storyCard",
                        false
                    ) {
                        viewModel.selectCardType("storyCard")
                    }
                }
            }
            1 -> {
                val state by uiState
                val themeTitle = stringResource(R.string.theme)
                // Each pair keeps the stored key, for example "dark", separate from its localized
                // label, so the saved theme does not depend on the display language.
                val themeOptions = listOf(
                    "dark" to stringResource(R.string.dark),
                    "light" to stringResource(R.string.light)
                )
                SettingSelector(
                    themeTitle,
                    state.theme,
                    themeOptions,
                    remember(viewModel) { SettingsCallback(viewModel, 0) }
                )
                // Mode and language both appear only when showExtraOptions is set, and each gets
                // its own divider above it.
                if (state.showExtraOptions) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                    val modeTitle = stringResource(R.string.mode)
                    val modeOptions = listOf(
                        "scientific" to stringResource(R.string.scientific),
                        "spiritual" to stringResource(R.string.spiritual)
                    )
                    SettingSelector(
                        modeTitle,
                        state.mode,
                        modeOptions,
                        remember(viewModel) { SettingsCallback(viewModel, 1) }
                    )
                }
                if (state.showExtraOptions) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                    SettingSelector(
                        stringResource(R.string.language),
                        state.language,
                        LANGUAGES,
                        remember(viewModel) { SettingsCallback(viewModel, 2) }
                    )
                }
            }
            2 -> {
                DataCard(stringResource(R.string.share_card_options)) {
                    // Builds a kind 1 instance with the same view model and state and invokes it
                    // at once, so the card's content is exactly the theme, mode and language
                    // selectors.
                    SettingsScreenContent(viewModel, uiState, 1)()
                }
            }
            else -> {
                val state by uiState
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Button(
                        onClick = { viewModel.share() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !state.isLoading
                    ) {
                        // The button's content comes from a kind 2 ShareCardPanel given the same
                        // state, invoked with the button's RowScope as receiver.
                        ShareCardPanel(uiState, 2)(this)
                    }
                    // The error text appears under the button only when state.error is non-null.
                    state.error?.let { message ->
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 4.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}
