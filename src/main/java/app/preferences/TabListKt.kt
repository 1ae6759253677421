/*
 * Shows a settings list where each hideable tab can be switched on or off and, when reordering is
 * unlocked, dragged into a new position. TabScreen reads state from PreferencesViewModel and turns
 * switch changes, name taps and finished drags into toggleTab and moveTab calls, each followed by
 * onTabsChanged. TabRow keeps a local copy of the order, rearranges it while a drag is in
 * progress, and reports only the start and end indices once the drag ends. DragHandleItem turns
 * pointer input on each handle into drag callbacks, or into a locked callback when editing is off.
 */
package app.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.tabs.TabItems
import app.theme.appSwitchColors
import com.daldatix.earthbeat.R

/**
 * Only tabs marked hideable get an entry, keyed by id; TabRow skips any id in the order that has
 * no entry here, so those tabs get no row.
 */
val tabsById = TabItems.tabs
    .filter { it.hideable }
    .associate { it.id to HideableTab(it.id, it.titleRes, it.iconRes) }

@Composable
fun TabScreen(
    viewModel: PreferencesViewModel = hiltViewModel(),
    onTabsChanged: () -> Unit,
    onReset: () -> Unit
) {
    // Each new state from the view model recomposes the screen.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current

    // Keyed on the view model, the collection lasts as long as the screen stays composed and calls
    // onReset for every reset event.
    LaunchedEffect(viewModel) {
        viewModel.resetEvents.collect { onReset() }
    }

    // The top padding equals the status bar inset so the first row is not drawn under the status
    // bar.
    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        // All rows sit in one lazy item and are laid out by TabRow's Column, so drag offsets and
        // swaps are handled there.
        item {
            // isEditing uses the same rule as canReorder in PreferencesUiState. A tap on a locked
            // handle shows the message through the view model and then calls onReset, the same
            // callback the reset events trigger.
            TabRow(
                tabOrder = uiState.tabOrder,
                hiddenTabIds = uiState.hiddenTabIds,
                isEditing = uiState.isSubscribed || uiState.reviewUnlocked,
                onTabClick = { tabId ->
                    viewModel.toggleTab(tabId)
                    onTabsChanged()
                },
                onTabDrag = { fromIndex, toIndex ->
                    viewModel.moveTab(fromIndex, toIndex)
                    onTabsChanged()
                },
                onLockedDrag = {
                    viewModel.showLockedMessage(context)
                    onReset()
                }
            )
        }
    }
}

@Composable
fun TabRow(
    tabOrder: List<Int>,
    hiddenTabIds: Set<Int>,
    isEditing: Boolean,
    onTabClick: (Int) -> Unit,
    onTabDrag: (Int, Int) -> Unit,
    onLockedDrag: () -> Unit
) {
    val rowHeight = 48.dp
    // The row height in pixels is the swap threshold for dragging; for example, 48dp at density
    // 2.0 is 96px.
    val rowHeightPx = with(LocalDensity.current) { rowHeight.toPx() }

    // Local copy of the order, reordered live while a tab is dragged
    var items by remember(tabOrder) { mutableStateOf(tabOrder) }
    // When the view model publishes a new order, both the remember key and this effect replace the
    // local list. After a committed drag, the local result stays on screen until that new order
    // arrives.
    LaunchedEffect(tabOrder) { items = tabOrder }

    // dropIndex is only ever set to the start index. It serves as the fallback target in onDragEnd
    // when the tab is no longer found in items.
    var dropIndex by remember { mutableStateOf<Int?>(null) }
    var draggedTabId by remember { mutableStateOf<Int?>(null) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // A value of -1 means no drag is in progress; onDragEnd reports a move only when this is 0 or
    // more.
    var dragStartIndex by remember { mutableIntStateOf(-1) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // index counts every id in items, including ids skipped below, so the indices handed to
        // onTabDrag are positions in the full order list.
        items.forEachIndexed { index, tabId ->
            // Keyed by tab id, so a row and its drag handle move with their tab when the order changes.
            key(tabId) {
                // An id without a hideable entry produces no row but still uses up an index.
                val tab = tabsById[tabId] ?: return@forEachIndexed
                val isHidden = hiddenTabIds.contains(tabId)
                val isDragged = draggedTabId == tabId

                // The dragged row is drawn above its neighbours and shifted by the offset left
                // over since its last swap, so it follows the finger while the other rows stay in
                // their slots.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight)
                        .zIndex(if (isDragged) 1f else 0f)
                        .graphicsLayer { translationY = if (isDragged) dragOffset else 0f }
                        .then(if (isDragged) Modifier.shadow(4.dp) else Modifier),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(tab.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(Modifier.width(14.dp))
                    Text(
                        text = stringResource(tab.nameRes),
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onTabClick(tabId) },
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The switch shows the tab as on when it is not hidden. Both the switch and
                    // the name text toggle the same id.
                    Switch(
                        checked = !isHidden,
                        onCheckedChange = { onTabClick(tabId) },
                        colors = appSwitchColors()
                    )
                    Spacer(Modifier.width(4.dp))
                    DragHandleItem(
                        isActive = isEditing,
                        onLockedDrag = onLockedDrag,
                        onDragStart = {
                            draggedTabId = tabId
                            dragStartIndex = index
                            dropIndex = index
                            dragOffset = 0f
                        },
                        onDrag = { delta ->
                            dragOffset += delta
                            val current = items.toMutableList()
                            val position = current.indexOf(tabId)
                            // Swap with the neighbour once the row has moved a full row height
                            if (dragOffset > rowHeightPx && position in 0 until current.lastIndex) {
                                // With rowHeightPx 96, an offset reaching 100 moves the tab down
                                // one slot and leaves 4, so the row is then drawn 4px below its
                                // new slot. At most one swap happens per drag event.
                                current.add(position + 1, current.removeAt(position))
                                items = current
                                dragOffset -= rowHeightPx
                            } else if (dragOffset < -rowHeightPx && position > 0) {
                                // This mirrors the downward case: passing minus one row height
                                // moves the tab up one slot and adds the row height back to the
                                // offset.
                                current.add(position - 1, current.removeAt(position))
                                items = current
                                dragOffset += rowHeightPx
                            }
                        },
                        onDragEnd = {
                            val toIndex = items.indexOf(tabId).takeIf { it >= 0 } ?: dropIndex
                            if (dragStartIndex >= 0 && toIndex != null && toIndex != dragStartIndex) {
                                // A drag from index 2 that swapped down twice ends at 4 and
                                // reports onTabDrag(2, 4); the view model receives only the start
                                // and end, not each swap.
                                onTabDrag(dragStartIndex, toIndex)
                            } else {
                                // A drag that ends where it began, or has no start index, restores
                                // the published order and reports nothing.
                                items = tabOrder
                            }
                            draggedTabId = null
                            dropIndex = null
                            dragStartIndex = -1
                            dragOffset = 0f
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun DragHandleItem(
    isActive: Boolean,
    onLockedDrag: () -> Unit,
    onDragStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit
) {
    val dragHandleDescription = stringResource(R.string.reorder_tab_handle)
    // The handle is dimmer when reordering is locked: 0.6 alpha when active, 0.3 when not.
    val tint = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isActive) 0.6f else 0.3f)
    // The gesture below restarts only when isActive changes, so it reads the latest callbacks.
    val currentOnLockedDrag by rememberUpdatedState(onLockedDrag)
    val currentOnDragStart by rememberUpdatedState(onDragStart)
    val currentOnDrag by rememberUpdatedState(onDrag)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)

    Icon(
        imageVector = Icons.Filled.DragHandle,
        contentDescription = dragHandleDescription,
        modifier = Modifier
            .size(32.dp)
            .semantics { contentDescription = dragHandleDescription }
            .pointerInput(isActive) {
                // Keyed on isActive, this pointer block restarts whenever editing is unlocked or
                // locked, switching between drag detection and tap detection.
                if (isActive) {
                    // A cancelled drag runs the same end callback as a finished one, so the
                    // position reached so far is kept. Only vertical movement is passed on, and
                    // each pointer change is marked consumed.
                    detectDragGestures(
                        onDragStart = { currentOnDragStart() },
                        onDragEnd = { currentOnDragEnd() },
                        onDragCancel = { currentOnDragEnd() },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            currentOnDrag(dragAmount.y)
                        }
                    )
                } else {
                    // When locked, a tap on the handle, not a drag, triggers the locked callback.
                    detectTapGestures { currentOnLockedDrag() }
                }
            },
        tint = tint
    )
}
