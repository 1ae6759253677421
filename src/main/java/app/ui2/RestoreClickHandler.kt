package app.ui2

import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.flow.update

/**
 * The restore button's click (PaywallEmptyItem): asks the store for the user's purchases. A premium
 * result runs [onRestore]; otherwise the alert shows [title]/[message] ("no purchases found"), and
 * a failure shows [failedTitle] with the store's message. isRestoring is cleared before either.
 */
class RestoreClickHandler(
    private val viewModel: PaywallViewModel,
    private val onRestore: () -> Unit,
    private val title: String,
    private val message: String,
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
    private val failedTitle: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.mutableState.update { it.copy(isRestoring = true) }
        Purchases.sharedInstance.restorePurchasesWith(
            { error ->
                viewModel.mutableState.update { it.copy(isRestoring = false) }
                titleState.value = failedTitle
                messageState.value = error.message
                visibleState.value = true
            },
            { customerInfo ->
                val purchaseManager = viewModel.purchaseManager
                purchaseManager.update(customerInfo)
                viewModel.mutableState.update { it.copy(isRestoring = false) }
                PaywallSection(
                    onRestore, title, message, titleState as t0.u0_2<Any?>, messageState as t0.u0_2<Any?>,
                    visibleState as t0.u0_2<Any?>,
                ).invoke(purchaseManager.premiumStatus.isPremium.value)
            },
        )
    }
}
