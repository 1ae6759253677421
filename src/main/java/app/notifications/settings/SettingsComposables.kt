package app.notifications.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R

/** Fixed button contents of the notification settings screen. */
object SettingsComposables {
    val decreaseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Remove, contentDescription = stringResource(R.string.decrease_threshold))
    }

    val increaseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.increase_threshold))
    }

    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.send_test_notification))
    }
}
