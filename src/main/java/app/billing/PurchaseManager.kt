package app.billing

import android.content.Context
import app.settings.AppSettings
import app.settings.setSubscribed
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The user's paid state as RevenueCat's customer info gives it. */
class PremiumStatus {
    val isPremium = MutableStateFlow(false)
}

/**
 * Keeps the subscription state (is_subscribed, subscription_updated in AppSettings) in step with
 * RevenueCat's customer info (and the widgets' widget_is_subscribed): any active entitlement makes the
 * user premium.
 */
class PurchaseManager(val context: Context, val settings: AppSettings) {
    val premiumStatus = PremiumStatus()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Asks RevenueCat for the current customer info and stores what it says; errors leave the state as it is. */
    suspend fun refresh() {
        val info = suspendCancellableCoroutine<CustomerInfo?> { cont ->
            Purchases.sharedInstance.getCustomerInfoWith({ cont.resume(null) }, { cont.resume(it) })
        } ?: return
        settings.setSubscribed(apply(info))
    }

    fun updateCustomerInfo(customerInfo: CustomerInfo) = update(customerInfo)

    fun update(customerInfo: CustomerInfo) {
        val premium = apply(customerInfo)
        scope.launch { settings.setSubscribed(premium) }
    }

    private fun apply(customerInfo: CustomerInfo): Boolean =
        customerInfo.entitlements.active.isNotEmpty().also {
            premiumStatus.isPremium.value = it
            // The widgets read the paid state from their own preferences.
            context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("widget_is_subscribed", it).apply()
        }
}

/** The same manager under the name the customer-info listener uses. */
typealias BillingManager = PurchaseManager
