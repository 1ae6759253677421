/*
 * Receives the outcome of a purchase and updates the view model's state flow, clearing
 * isPurchasing in both cases.
 */
package app.ui2

import com.revenuecat.purchases.CustomerInfo

// kind 0 handles a purchase error, otherwise a completed purchase
class PaywallPurchaseCallback(private val viewModel: PaywallViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        var currentValue: PaywallUiState
        // The error path reads neither argument and leaves purchaseSuccess unchanged.
        if (kind == 0) {
            do {
                currentValue = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(currentValue, currentValue.copy(
                    isPurchasing = false
                ))
            )
        } else {
            val customerInfo = p2 as CustomerInfo
            // p1 is not read; the customer info goes to the purchase manager before the state
            // marks the purchase as successful.
            viewModel.purchaseManager.updateCustomerInfo(customerInfo)
            do {
                currentValue = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(currentValue, currentValue.copy(
                    isPurchasing = false,
                    purchaseSuccess = true
                ))
            )
        }
    }
}
