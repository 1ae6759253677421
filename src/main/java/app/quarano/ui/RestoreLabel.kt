package app.quarano.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.PaywallUiState
import com.daldatix.earthbeat.R

/**
 * A text that follows a state. Kind 11, the paywall's restore button (PaywallEmptyItem): a small
 * spinner while a restore runs, else "Restore purchases". (Kind 20, the Aura list's status line,
 * comes with that list: app/ui2/PaywallLambdas.kt stays out of the build.)
 */
fun QuaraNoLambda(state: State<*>, kind: Int): @Composable RowScope.() -> Unit = {
    if ((state.value as PaywallUiState).isRestoring) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.restore_purchases))
    }
}
