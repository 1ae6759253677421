package links

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Opens a link: ContactIntentAction's kinds 0 and 1 view the text as a URI. */
typealias OpenLinkAction = app.preferences.ContactIntentAction

/** A link button's label: the text of [labelRes]. */
@Suppress("UNUSED_PARAMETER")
fun LinkLabel(labelRes: Int, kind: Int): @Composable RowScope.() -> Unit = { Text(stringResource(labelRes)) }
