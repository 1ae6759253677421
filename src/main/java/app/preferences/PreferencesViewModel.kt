package app.preferences

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.settings.setHiddenTabIds
import app.settings.setTabOrder
import app.tabs.TabItems
import com.daldatix.earthbeat.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Settings tab: which data tabs show (hidden_tab_ids, at least
 * one stays visible) and in which order (tab_order_ids; reordering needs Pro or the hidden reviewer
 * unlock), plus the section-header taps.
 */
@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val preferencesManager: AppSettings,
) : ViewModel() {

    /** Set by the reviewer tap sequence on the section headers: Contact ×3, Subscription ×2, Contact. */
    val unlocked = MutableStateFlow(false)

    /** Position in the reviewer tap sequence. */
    var tapStep = 0

    /** A reorder was refused for a free user: the screen shows the locked message. */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A free user tapped the Notifications header: the screen offers the subscription. */
    val subscriptionPrompts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The tab order went back to the default. */
    val resetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val hideableIds = TabItems.tabs.filter { it.hideable }.map { it.id }

    /** tabOrder always lists every hideable tab: the saved order first, then the rest in TabItems' order. */
    val uiState: StateFlow<PreferencesUiState> =
        combine(preferencesManager.hiddenTabIds, preferencesManager.tabOrder, preferencesManager.proFlow, unlocked) { hidden, order, pro, unlocked ->
            PreferencesUiState(hidden, fullOrder(order), pro, unlocked)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, PreferencesUiState(emptySet(), fullOrder(AppSettings.INITIAL), false, false))

    val state: StateFlow<PreferencesUiState> get() = uiState

    private fun fullOrder(saved: List<Int>): List<Int> =
        saved.filter { it in hideableIds }.distinct() + hideableIds.filter { it !in saved }

    /** Hides a shown tab, or shows a hidden one; the last shown tab stays. */
    fun toggleTab(tabId: Int) {
        viewModelScope.launch {
            val hidden = preferencesManager.hiddenTabIds.first()
            val next = when {
                tabId in hidden -> hidden - tabId
                hideableIds.count { it !in hidden } > 1 -> hidden + tabId
                else -> return@launch
            }
            preferencesManager.setHiddenTabIds(next)
        }
    }

    /**
     * Moves the tab at [fromIndex] of the order to [toIndex] and stores the order; true when moved.
     * Indices outside the order or equal change nothing; a free user gets [events] instead.
     */
    fun moveTab(fromIndex: Int, toIndex: Int): Boolean {
        val current = uiState.value
        val items = current.items
        if (fromIndex !in items.indices || toIndex !in items.indices || fromIndex == toIndex) return false
        if (!current.canReorder) {
            events.tryEmit(Unit)
            return false
        }
        val order = items.toMutableList().apply { add(toIndex, removeAt(fromIndex)) }
        viewModelScope.launch { preferencesManager.setTabOrder(order) }
        return true
    }

    fun resetTabOrder() {
        viewModelScope.launch {
            preferencesManager.setTabOrder(AppSettings.INITIAL)
            resetEvents.emit(Unit)
        }
    }

    fun showLockedMessage(context: Context) {
        Toast.makeText(context, R.string.reorder_tabs_pro_only, Toast.LENGTH_SHORT).show()
    }

    fun sendAction(action: PreferencesAction) {
        when (action) {
            is ToggleTabVisibility -> toggleTab(action.tabId)
            is ReorderTabs -> moveTab(action.fromIndex, action.toIndex)
            ResetTabOrder -> resetTabOrder()
            is UniqueId -> onSectionTap(action)
        }
    }

    /** Section-header taps (as TabStateAction kinds 0-5): the reviewer sequence and the subscription prompt. */
    private fun onSectionTap(section: UniqueId) {
        when (section) {
            UniqueId.Notifications -> if (!uiState.value.isSubscribed) subscriptionPrompts.tryEmit(Unit)
            UniqueId.Subscription -> tapStep = if (tapStep == 3 || tapStep == 4) tapStep + 1 else 0
            UniqueId.Contact -> tapStep = when (tapStep) {
                0, 1, 2 -> tapStep + 1
                5 -> {
                    unlocked.value = true
                    6
                }
                else -> 1
            }
            else -> tapStep = 0
        }
    }
}
