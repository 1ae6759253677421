package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R

/**
 * components.DataCard in the compiled form InfoSectionContent calls (title, modifier, an unset
 * slot, content, composer, changed, defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun DataCard(title: String, modifier: Modifier?, unused: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    CardCalls.dataCard(title, modifier ?: Modifier, content, composer)

/** A card holding one action button, in compiled form. */
@Suppress("UNUSED_PARAMETER")
fun ActionCard(onClick: () -> Unit, composer: Composer, changed: Int) = CardCalls.actionCard(onClick, composer)

/** The action card: the system notification settings button. */
@Composable
fun ActionCardContent(onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        TextButton(onClick = onClick, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.open_system_settings)) }
    }
}
