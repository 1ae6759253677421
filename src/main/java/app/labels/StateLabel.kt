package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.PaywallUiState
import com.daldatix.earthbeat.R

/**
 * A button label that follows a state. Kind 10, the paywall's purchase button (PaywallItem kind 0):
 * a small spinner while a purchase runs, else "Subscribe" (as the Aurora paywall draws it).
 */
fun StateLabel(state: State<Any?>, kind: Int): @Composable RowScope.() -> Unit = {
    if ((state.value as PaywallUiState).isPurchasing) {
        CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.subscribe), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}
