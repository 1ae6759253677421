package nb

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The room left below a tab's last card. */
@Composable
fun ListEnd() {
    Spacer(Modifier.height(32.dp))
}
