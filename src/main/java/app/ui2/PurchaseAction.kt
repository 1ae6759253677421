package app.ui2

import android.app.Activity
import androidx.compose.runtime.State
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.flow.update

/**
 * The purchase button's click (PaywallItem kind 0): buys the selected package. isPurchasing stays
 * set until PaywallPurchaseCallback gets the store's answer (kind 0 a failure, 1 a purchase).
 */
class PurchaseAction(
    private val activity: Activity,
    private val selectedPackage: State<Any?>,
    private val viewModel: PaywallViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val pkg = selectedPackage.value as Package? ?: return
        viewModel.mutableState.update { it.copy(isPurchasing = true) }
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, pkg).build(),
            PaywallPurchaseCallback(viewModel, 0),
            PaywallPurchaseCallback(viewModel, 1),
        )
    }
}
