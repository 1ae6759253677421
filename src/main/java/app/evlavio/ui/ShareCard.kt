/*
 * Builds the share-card settings screen as a single scrolling LazyColumn driven by the view
 * model's state: a back header, a language dropdown, settings sections, a card panel and, for one
 * card type, an info item. LanguageDropdown pairs a label with an ExposedDropdownMenuBox that owns
 * the open/closed flag and hands it to LanguageMenuContent, which reports the picked code through
 * onLanguageSelected. OptionItem is a selectable card row with a radio indicator whose rounded
 * corners depend on whether it comes first. LANGUAGES supplies the (code, name) pairs for both the
 * dropdown and the name lookups.
 */
package app.evlavio.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.notifications.settings.ShareCardPanel
import com.daldatix.earthbeat.R

/**
 * Pairs of (code stored as state.language, display name), shown in this order. The view model's
 * default language is always one of these codes, but any code missing from this list makes the
 * name lookups below yield an empty string.
 */
val LANGUAGES = listOf(
    "en" to "English",
    "de" to "Deutsch",
    "es" to "Español",
    "fr" to "Français",
    "pt" to "Português",
    "pt-BR" to "Português (Brasil)",
    "zh-Hans" to "中文",
    "ja" to "日本語",
    "ru" to "Русский"
)

@Composable
fun OptionItem(title: String, subtitle: String, selected: Boolean, isFirst: Boolean, onClick: () -> Unit) {
    // The first item gets rounded top corners and any other item gets rounded bottom corners, so
    // two stacked items read as one card.
    val shape = if (isFirst) RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp) else RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 12.dp, bottomEnd = 12.dp)
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)
    } else {
        MaterialTheme.colorScheme.surfaceContainerHighest
    }
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
    } else {
        MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
    }
    // clip comes before clickable so the ripple stays inside the rounded shape. The RadioButton
    // gets onClick = null, so the whole Surface is the click target.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick)
            .border(1.dp, borderColor, shape),
        shape = shape,
        color = containerColor
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
            RadioButton(selected = selected, onClick = null)
        }
    }
}

@Composable
fun ShareCardScreen(viewModel: ShareCardViewModel = hiltViewModel(), onBack: () -> Unit) {
    // The State object itself is passed to the section helpers below, while the delegated value
    // drives this function's own branches.
    val uiState = viewModel.readOnlyState.collectAsState()
    val state by uiState

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 32.dp)
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(text = stringResource(R.string.share_card), style = MaterialTheme.typography.titleLarge)
            }
        }
        item {
            LanguageDropdown(
                selectedName = LANGUAGES.firstOrNull { it.first == state.language }?.second ?: "",
                languages = LANGUAGES,
                selectedCode = state.language,
                onLanguageSelected = remember(viewModel) { SettingsCallback(viewModel, 2) }
            )
        }
        item { SettingsScreenContent(viewModel, uiState, 0)() }
        // The options card only for the story card, the link to the info page only for the standard card.
        if (state.cardType == "storyCard") {
            item { SettingsScreenContent(viewModel, uiState, 2)() }
        }
        item { ShareCardPanel(uiState, 1)(this) }
        if (state.cardType == "evlaVio") {
            item { EvlaVioInfoItem() }
        }
        item { SettingsScreenContent(viewModel, uiState, 3)() }
    }
}

/** A settings row: title, then a dropdown of (value, label) options; the same row as [LanguageDropdown]. */
@Composable
fun SettingSelector(title: String, selected: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) =
    LanguageDropdown(title, options, selected, onSelect)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageDropdown(
    selectedName: String,
    languages: List<Pair<String, String>>,
    selectedCode: String,
    onLanguageSelected: (String) -> Unit
) {
    // The flag is shared with LanguageMenuContent, which opens and closes it. remember keeps it
    // across recompositions, but it resets once this dropdown leaves the composition.
    val expanded = remember { mutableStateOf(false) }
    val selectedNameStr = languages.firstOrNull { it.first == selectedCode }?.second ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // selectedName is shown as the row's label, while the anchor's text is looked up again
        // from selectedCode. A code that is not in the list leaves the anchor blank.
        Text(
            text = selectedName,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            LanguageMenuContent(
                expanded = expanded,
                selectedName = selectedNameStr,
                languages = languages,
                onLanguageSelected = onLanguageSelected,
                selectedCode = selectedCode
            )
        }
    }
}
