/*
 * Exposes the hidden tab ids and the tab order from the app settings as state flows for the UI,
 * and asks the purchase manager to refresh once when the view model is created.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseManager
import app.settings.AppSettings.INITIAL
import app.settings.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModel @Inject constructor(
    preferencesManager: AppSettings,
    purchaseManager: PurchaseManager
) : ViewModel() {

    /**
     * Readers see an empty set until the settings emit, and collection stops 5000 ms after the
     * last subscriber leaves.
     */
    val hiddenTabIds = preferencesManager.hiddenTabIds.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptySet()
    )

    val tabOrder = preferencesManager.tabOrder.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = INITIAL
    )

    init {
        viewModelScope.launch {
            purchaseManager.refresh()
        }
    }
}
