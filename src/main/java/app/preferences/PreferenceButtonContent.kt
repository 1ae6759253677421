package app.preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R

/** Labels of the Plan and Push notifications buttons. */
object PreferenceButtonContent {
    val upgrade: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.upgrade)) }

    val requestPush: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notification_settings)) }

    val openSystemSettings: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.open_system_settings)) }
}
