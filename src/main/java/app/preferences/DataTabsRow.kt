package app.preferences

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R

/**
 * The Data tabs card's list: the tab rows, draggable when [isPro], and a Reset order button. A tap
 * on a locked handle asks for a move, which the view model refuses with the locked message.
 */
@Composable
fun TabRow(
    tabOrder: List<Int>,
    hiddenTabIds: Set<Int>,
    isPro: Boolean,
    onToggleHidden: (Int) -> Unit,
    onReorder: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    onReset: () -> Unit,
) {
    TabRow(
        tabOrder = tabOrder,
        hiddenTabIds = hiddenTabIds,
        isEditing = isPro,
        onTabClick = onToggleHidden,
        onTabDrag = onReorder,
        onLockedDrag = { onReorder(0, 1) },
    )
    TextButton(onClick = onReset, modifier = modifier) { Text(stringResource(R.string.reset_order)) }
}
