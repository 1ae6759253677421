/*
 * Renders the reading card. It picks the scientific or spiritual text for the device language,
 * cuts it to its first sentence unless the mode is locked, and turns asterisk markers into styled
 * spans. showAiReading puts showModeSwitch in the card's header slot and the styled text in its
 * body. showModeSwitch draws two segments through showSelectableText, and only the segment that is
 * not selected passes its tap to onModeChange, so one toggle callback serves both directions.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards.SectionCard
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.AIAnalysisData
import java.util.Locale
import java.util.regex.Pattern

private val boldPattern: Pattern = Pattern.compile("\\*\\*(.+?)\\*\\*")

private val italicPattern: Pattern = Pattern.compile("\\*(.+?)\\*")

@Composable
fun showAiReading(
	data: AIAnalysisData,
	mode: String,
	isModeLocked: Boolean,
	onToggleMode: () -> Unit,
	onBack: (() -> Unit)? = null,
	modifier: Modifier = Modifier
) {
	val isScientific = mode == "scientific"

	// Maps the default locale to a key of the reading maps. The pt-BR tag is checked before the
	// bare pt language, so pt-BR gives "pt-BR" while pt-PT gives "pt", and any unlisted language
	// gives "en".
	val readingLanguageCode = run {
		val defaultLocale = Locale.getDefault()
		val languageTag = defaultLocale.toLanguageTag()
		val languageCode = defaultLocale.language
		when {
			languageTag.startsWith("pt-BR", ignoreCase = true) -> "pt-BR"
			languageCode == "de" -> "de"
			languageCode == "es" -> "es"
			languageCode == "fr" -> "fr"
			languageCode == "pt" -> "pt"
			languageCode == "zh" -> "zh-Hans"
			languageCode == "ja" -> "ja"
			languageCode == "ru" -> "ru"
			else -> "en"
		}
	}

	val selectedReading = if (isScientific) data.scientific else data.spiritual
	// Falls back to the English entry, then to an empty string, so a missing translation never
	// yields null.
	val localizedReading = selectedReading[readingLanguageCode] 
		?: selectedReading["en"] 
		?: ""
	
	// Chinese and Japanese text keeps its em dashes; other languages get spaced hyphens instead.
	val prose = if (readingLanguageCode == "zh-Hans" || readingLanguageCode == "ja") {
		localizedReading  
	} else {
		localizedReading.replace("\u2014", " - ")  
	}

	// Collapsed readings are cut after their first sentence
	val displayReading = if (!isModeLocked) {
		// An ideographic full stop takes priority, and the ASCII dot search runs only when there
		// is none.
		var end = prose.indexOf('\u3002')  
		
		if (end < 0) {
			var index = 0
			while (index >= 0) {
				// Dots are scanned left to right, and a dot at index 0 is skipped too; text with
				// no qualifying dot stays whole.
				val candidate = prose.indexOf('.', index)
				if (candidate < 0) break
				
				// A dot right after a digit is a decimal point, not a sentence end
				if (candidate > 0 && !prose[candidate - 1].isDigit()) {
					end = candidate
					break
				}
				index = candidate + 1
			}
		}
		
		if (end >= 0) {
			// Keeps the ending dot and adds two more, so "Peak at 7.83 Hz. Calm." skips the dot
			// after 7 and becomes "Peak at 7.83 Hz...".
			prose.substring(0, end + 1) + ".."
		} else prose
	} else prose

	// Turns **bold** and *italic* markers into styled spans
	val styledReading = remember(displayReading) {
		// remember is keyed on displayReading, so the spans are rebuilt only when the shown text
		// changes.
		buildAnnotatedString {
			var lastIndex = 0
			// Bold comes first in the alternation, so "**b**" fills group 1 rather than group 2,
			// and an asterisk with no partner stays literal: "a **b** *c*" gives "a ", bold "b", "
			// ", then italic "c".
			for (match in Regex("\\*\\*(.+?)\\*\\*|\\*(.+?)\\*").findAll(displayReading)) {
				append(displayReading.substring(lastIndex, match.range.first))
				val boldGroup = match.groups[1]
				val italicGroup = match.groups[2]
				if (boldGroup != null) {
					pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
					append(boldGroup.value)
					pop()
				} else if (italicGroup != null) {
					pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
					append(italicGroup.value)
					pop()
				}
				lastIndex = match.range.last + 1
			}
			append(displayReading.substring(lastIndex))
		}
	}

	// The arguments are positional: title, modifier, the header slot holding the mode switch, and
	// the body holding the reading.
	SectionCard(
		stringResource(R.string.current_reading),
		modifier,
		{ showModeSwitch(isScientific, onToggleMode) },
		{
			Text(
				text = styledReading,
				modifier = if (onBack != null) Modifier.clickable(onClick = onBack) else Modifier
			)
		}
	)
}

@Composable
fun showSelectableText(
	text: String,
	isCurrentReading: Boolean,
	containerColor: Color, 
	labelTextColor: Color, 
	onClick: () -> Unit
) {
	val textStyle = MaterialTheme.typography.labelSmall
	val fontWeight = if (isCurrentReading) FontWeight.Medium else FontWeight.Light
	// An unselected label ignores the caller's color and uses the theme's onSurface color at half
	// opacity.
	val textColor = if (isCurrentReading) {
		labelTextColor
	} else {
		MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
	}

	Text(
		text = text,
		modifier = Modifier
			.clickable(onClick = onClick)
			.background(if (isCurrentReading) containerColor else Color.Transparent)
			.padding(horizontal = 10.dp, vertical = 6.dp),
		color = textColor,
		fontWeight = fontWeight,
		style = textStyle
	)
}

@Composable
fun showModeSwitch(
	isScientific: Boolean,
	onModeChange: () -> Unit
) {
	Row(
		modifier = Modifier
			.clip(RoundedCornerShape(8.dp))
			.background(MaterialTheme.colorScheme.surfaceVariant)
	) {
		val scientificName = stringResource(R.string.scientific)
		// A tap on the segment that is already selected does nothing, so the toggle onModeChange
		// only ever moves away from the current mode.
		showSelectableText(
			text = scientificName,
			isCurrentReading = isScientific,
			containerColor = Color(0xFF2196F3).copy(alpha = 0.15f),
			labelTextColor = Color(0xFF2196F3),
			onClick = remember(isScientific, onModeChange) {
				{ if (!isScientific) onModeChange() }
			}
		)

		val spiritualName = stringResource(R.string.spiritual)
		showSelectableText(
			text = spiritualName,
			isCurrentReading = !isScientific,
			containerColor = Color(0xFF9C27B0).copy(alpha = 0.15f),
			labelTextColor = Color(0xFF9C27B0),
			onClick = remember(isScientific, onModeChange) {
				{ if (isScientific) onModeChange() }
			}
		)
	}
}
