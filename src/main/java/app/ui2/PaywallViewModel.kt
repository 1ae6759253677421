/*
 * Holds the paywall state in a MutableStateFlow, exposes it read-only as uiState, and starts
 * loading offerings as soon as it is built. PaywallOfferingsCallback writes the outcome back into
 * mutableState.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import app.billing.PurchaseManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaywallViewModel @Inject constructor(val purchaseManager: PurchaseManager) : ViewModel() {

    /**
     * Starts with isLoading true and with no packages, no error and no purchase.
     */
    val mutableState: MutableStateFlow<PaywallUiState> = MutableStateFlow(PaywallUiState(emptyList(), true, null, false, false))

    val uiState: StateFlow<PaywallUiState> = mutableState.asStateFlow()

    init {
        loadOfferings()
    }

    fun loadOfferings() {
        var currentValue: PaywallUiState
        do {
            currentValue = mutableState.value
        } while (!mutableState.compareAndSet(currentValue, currentValue.copy(isLoading = true, error = null)))
        try {
            Purchases.sharedInstance.getOfferingsWith(PaywallOfferingsCallback(this, 0), PaywallOfferingsCallback(this, 1))
        } catch (e: Exception) {
            do {
                currentValue = mutableState.value
            } while (!mutableState.compareAndSet(currentValue, currentValue.copy(isLoading = false, error = e.message)))
        }
    }
}
