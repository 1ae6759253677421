package app.ui.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import app.theme.appSwitchColors

/** Switch colours of the settings screens: the app's ([appSwitchColors]). */
@Composable
fun settingsSwitchColors(): SwitchColors = appSwitchColors()
