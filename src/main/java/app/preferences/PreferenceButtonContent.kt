package app.preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R

/** Labels of the Plan and Push notifications buttons. */
object PreferenceButtonContent {
    val upgrade: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.upgrade)) }

    val requestPush: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notification_settings)) }

    val openSystemSettings: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.open_system_settings)) }
}

/** o0.g2.i (TextButton) in the named-argument form PlanSection and PushNotificationsSection call. */
internal object g2 {
    @Composable
    fun i(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(onClick = onClick, content = content)
}
