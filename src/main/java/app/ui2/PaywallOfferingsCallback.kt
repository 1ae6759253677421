/*
 * Receives one of the two outcomes of an offerings request and folds it into the view model's
 * state flow. Either way isLoading is cleared. An error stores its message, while a result stores
 * the current offering's packages.
 */
package app.ui2

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

// kind 0 handles an offerings error, otherwise the loaded offerings
class PaywallOfferingsCallback(private val viewModel: PaywallViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val packages: List<Package>
        val value = p1
        var currentValue: PaywallUiState
        if (kind == 0) {
            val error = value as PurchasesError
            // The compare-and-set loop rereads the state and retries if another writer changed it
            // in between, so no concurrent update is lost.
            do {
                currentValue = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(currentValue, currentValue.copy(
                    isLoading = false,
                    error = error.message
                ))
            )
        } else {
            // A missing current offering gives an empty package list.
            packages = (value as Offerings).current?.availablePackages ?: emptyList()
            do {
                currentValue = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(currentValue, currentValue.copy(
                    packages = packages,
                    isLoading = false
                ))
            )
        }
    }
}
