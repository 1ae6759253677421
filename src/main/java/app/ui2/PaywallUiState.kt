package app.ui2

import com.revenuecat.purchases.Package

/**
 * packages stay empty until offerings load; a null error means no failure to show.
 * isRestoring is set while a restore runs (RestoreClickHandler).
 */
data class PaywallUiState(val packages: List<Package>, val isLoading: Boolean, val error: String?, val isPurchasing: Boolean, val purchaseSuccess: Boolean,
    val isRestoring: Boolean = false)
