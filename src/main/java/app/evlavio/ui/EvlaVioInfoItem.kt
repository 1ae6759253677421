/*
 * Shows a small, centered paragraph of localized info text followed by an underlined link phrase
 * in the theme's primary color. Tapping anywhere on the paragraph opens a fixed address through
 * the platform URI handler.
 */
package app.evlavio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R

@Composable
fun LazyItemScope.EvlaVioInfoItem() {
    // The handler is read here, in composable scope, because the clickable lambda runs outside
    // composition and cannot read a composition local itself.
    val uriHandler = LocalUriHandler.current
    val text = stringResource(
        R.string.earth_pulse_info
    )
    val linkText = stringResource(
        R.string.earth_pulse_link_text
    )
    val primary = MaterialTheme.colorScheme.primary
    val url = "https://pulse.example/info/"
    val annotatedString = buildAnnotatedString {
        // The trailing space separates the info text from the link phrase that is appended next.
        append("$text ")
        pushStringAnnotation(
            "",
            url
        )
        withStyle(SpanStyle(color = primary, textDecoration = TextDecoration.Underline)) {
            append(linkText)
        }
        // pop() closes the annotation pushed above, so only the styled link phrase sits inside it.
        pop()
    }
    Text(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 32.dp)
            .clickable {
                uriHandler.openUri(url)
            },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
