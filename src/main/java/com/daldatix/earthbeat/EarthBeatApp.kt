package com.daldatix.earthbeat

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.preferences.ContactIntentAction
import app.tabs.TabItems
import app.tabs.TabsScreen
import app.ui.theme.AppTheme
import app.ui3.AppViewModel

/**
 * The app's root: the theme (dark unless the stored override says otherwise follows the system),
 * the tabs in the saved order less the hidden ones, starting at the tab a deep link names
 * (earthbeat://aurora, kpindex, sun, tomsk, cumiana, aura), and the support e-mail for
 * earthbeat://support.
 */
@Composable
fun EarthBeatApp(openSupportEmail: Boolean, isScreenshotMode: Boolean) {
    val activity = LocalContext.current as MainActivity
    val appViewModel: AppViewModel = hiltViewModel()
    val hiddenTabIds by appViewModel.hiddenTabIds.collectAsState()
    val tabOrder by appViewModel.tabOrder.collectAsState()
    val darkOverride by activity.preferencesManager.darkThemeState.collectAsState()
    val host = activity.intent?.data?.host
    val startDestination = TabItems.tabs.firstOrNull { it.route == host }?.route

    if (openSupportEmail) {
        LaunchedEffect(Unit) {
            ContactIntentAction(activity, 2, activity.getString(R.string.app_name)).invoke()
        }
    }
    AppTheme(darkTheme = darkOverride ?: isSystemInDarkTheme(), dynamicColor = false) {
        Surface(Modifier.fillMaxSize()) {
            TabsScreen(Modifier.safeDrawingPadding(), hiddenTabIds, tabOrder, startDestination, isScreenshotMode)
        }
    }
}
