// Shim: the composable bodies of shared helpers (w1.*), reached from the Java holders in this package.
package w1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Spacer(modifier.height(height)), then the string of [id]. */
@Composable
fun spacerThenString(modifier: Modifier, height: Float, id: Int): String {
    Spacer(modifier.height(height.dp))
    return stringResource(id)
}
