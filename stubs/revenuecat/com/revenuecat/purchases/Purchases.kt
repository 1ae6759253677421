// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases), which needs Google Play's
// billing service that no machine here has. Only the members the app calls. It answers unpaid: no
// active entitlement, a purchase that does not complete, a restore that finds nothing. Offerings
// come from StandInOfferings.kt beside this file. Only a test's own call to grantForTest makes it paid.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode { PurchaseNotAllowedError, StoreProblemError }

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class CustomerInfo(val entitlements: EntitlementInfos)

class StoreProduct(val id: String, val title: String, val description: String, val formattedPrice: String)

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class PurchaseParams private constructor(val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(packageToPurchase)
    }
}

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private var entitlements = emptyMap<String, EntitlementInfo>()

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private fun customerInfo() = CustomerInfo(EntitlementInfos(entitlements))

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val all = StandInOfferings.offerings.associateBy { it.identifier }
        onSuccess(Offerings(all[StandInOfferings.CURRENT], all))
    }

    fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo())

    /** No billing service here: every purchase fails and the customer stays unpaid. */
    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (Any?, CustomerInfo) -> Unit) =
        onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "Billing is not available on this device"), false)

    /** Restores what the store holds for this user: nothing, unless a test granted it. */
    fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo())

    /** For tests only: makes the customer hold the given entitlement, as a completed purchase would. */
    fun grantForTest(entitlement: String) {
        entitlements = entitlements + (entitlement to EntitlementInfo(entitlement, true))
        updatedCustomerInfoListener?.onReceived(customerInfo())
    }

    companion object {
        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = instance ?: throw IllegalStateException("Purchases.configure has not been called")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    getCustomerInfo(onError, onSuccess)

fun Purchases.purchaseWith(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (Any?, CustomerInfo) -> Unit) =
    purchase(params, onError, onSuccess)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    restorePurchases(onError, onSuccess)
