package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

/** The app's switch colours: the theme's primary colour when on. */
@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors(checkedTrackColor = MaterialTheme.colorScheme.primary)
