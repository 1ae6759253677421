/*
 * Serves as a single-argument callback whose caseId selects one of several unrelated bodies, with
 * captured1 and captured2 holding whatever that case casts them to. Cases 0 and 1 fill a
 * LazyListScope from a ui state value, and case 4 fills one from a list state. Cases 2 and 3
 * finish a paywall restore by clearing isRestoring and reporting the outcome. Every other caseId
 * removes a Runnable from a HandlerContext's handler. Because the captures are untyped, pairing a
 * caseId with captures of other types fails with a ClassCastException only when invoke runs.
 */
package app.gcp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import feed.ListCallbackInvoker
import app.listing.ListItemCallback
import app.listing.ListUiState
import app.ui2.PaywallLambdas
import app.ui2.PaywallSection
import app.ui2.PaywallViewModel
import app.quarano.LiveDataUiState
import app.quarano.QuaraNoIcons
import app.quarano.QuaraNoListItem
import app.quarano.QuaraNoScreens
import app.quarano.QuaraNoViewModel
import app.ui.ItemContent
import com.daldatix.earthbeat.data.model.Gcp2Response
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import t0.d2_2
import t0.u0_2

class QuaraNoLambda(
    val caseId: Int,
    val captured1: Any,
    val captured2: Any
) : (Any?) -> Unit {

    /**
     * Stores selection as captured1 and listState as captured2, the order case 4 casts them back
     * in.
     */
    constructor(listState: d2_2<*>, selection: u0_2<*>) : this(4, selection, listState)

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val uiState = captured1 as u0_2<*>
                val viewModel = captured2 as GcpViewModel
                val lazyListScope = p1 as LazyListScope
                // The header item is always added first, before any state is checked.
                lazyListScope.item(content = ComposableSingletons.header)
                val statusBannerMessage = (uiState.value as GcpUiState).statusBannerMessage
                // Null or blank banner messages add no item, and the fixed key "status" keeps the
                // banner's item identity across recompositions.
                if (statusBannerMessage != null && !statusBannerMessage.isBlank()) {
                    lazyListScope.item(
                        key = "status",
                        content = composableLambdaInstance(-2129495151, true, ItemContent(statusBannerMessage, 2))
                    )
                }
                // The loading indicator shows only while nothing has loaded yet; once a response
                // exists, a reload keeps the old sections instead of the indicator.
                if ((uiState.value as GcpUiState).isLoading && (uiState.value as GcpUiState).response == null) {
                    lazyListScope.item(content = ComposableSingletons.loadingIndicator)
                }
                val response: Gcp2Response? = (uiState.value as GcpUiState).response
                // The response is read once into a local, so all four GcpResponseContent sections
                // (cases 1 to 4) and the two dividers between them render the same snapshot.
                if (response != null) {
                    lazyListScope.item(content = composableLambdaInstance(-1360512706, true, GcpResponseContent(response, 1)))
                    lazyListScope.item(content = composableLambdaInstance(1092807733, true, GcpResponseContent(response, 2)))
                    lazyListScope.item(content = ComposableSingletons.sectionDivider)
                    lazyListScope.item(content = composableLambdaInstance(444790967, true, GcpResponseContent(response, 3)))
                    lazyListScope.item(content = ComposableSingletons.secondSectionDivider)
                    lazyListScope.item(content = composableLambdaInstance(-203225799, true, GcpResponseContent(response, 4)))
                }
                // The error card needs an error, no response and finished loading. Example: error
                // set, response null, isLoading true shows the loading item instead; error set
                // with a response present shows the old sections and no card.
                if ((uiState.value as GcpUiState).error != null && (uiState.value as GcpUiState).response == null &&
                    !(uiState.value as GcpUiState).isLoading
                ) {
                    lazyListScope.item(
                        content = composableLambdaInstance(570386457, true, ErrorCardContent(viewModel, uiState, 1))
                    )
                }
            }

            1 -> {
                val uiState = captured1 as u0_2<*>
                val screenViewModel = captured2 as QuaraNoViewModel
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item(content = QuaraNoIcons.header)
                QuaraNoScreens.stableFlags
                val statusBannerMessage = (uiState.value as LiveDataUiState).statusBannerMessage
                if (statusBannerMessage != null && !statusBannerMessage.isBlank()) {
                    lazyListScope.item(
                        key = "status",
                        content = composableLambdaInstance(-925255939, true, ItemContent(statusBannerMessage, 4))
                    )
                }
                // This follows the same first-load rule as case 0 but tests hasData instead of a
                // null response.
                if ((uiState.value as LiveDataUiState).isLoading && !(uiState.value as LiveDataUiState).hasData) {
                    lazyListScope.item(content = QuaraNoIcons.loadingIndicator)
                }
                // The four data sections and the footer get fixed keys, so the lazy list keeps
                // each section's item identity. Each QuaraNoListItem gets the same viewModel and
                // uiState and differs only in its case number.
                if ((uiState.value as LiveDataUiState).hasData) {
                    lazyListScope.item(
                        key = "schumann",
                        content = composableLambdaInstance(-1190394491, true, QuaraNoListItem(screenViewModel, uiState, 0))
                    )
                    lazyListScope.item(
                        key = "geomagnetic",
                        content = composableLambdaInstance(-1592325714, true, QuaraNoListItem(screenViewModel, uiState, 1))
                    )
                    lazyListScope.item(
                        key = "solar",
                        content = composableLambdaInstance(-1668164275, true, QuaraNoListItem(screenViewModel, uiState, 2))
                    )
                    lazyListScope.item(
                        key = "gcp",
                        content = composableLambdaInstance(-1744002836, true, QuaraNoListItem(screenViewModel, uiState, 3))
                    )
                    lazyListScope.item(key = "footer", content = QuaraNoIcons.footer)
                }
            }

            2 -> {
                val viewModel = captured1 as PaywallViewModel
                val onError = captured2 as PaywallLambdas
                val purchasesError = p1 as PurchasesError
                // isRestoring is cleared before onError is called, so state no longer shows a
                // restore in progress when the error message is reported.
                viewModel.mutableState.update {
                    it.copy(isRestoring = false)
                }
                onError.invoke(purchasesError.message)
            }

            3 -> {
                val viewModel = captured1 as PaywallViewModel
                val callback = captured2 as PaywallSection
                val customerInfo = p1 as CustomerInfo
                val purchaseManager = viewModel.purchaseManager
                // The customer info is applied to purchaseManager before isPremium is read, so the
                // value passed to the callback is read after this restore's data was handed over.
                purchaseManager.update(customerInfo)
                viewModel.mutableState.update {
                    it.copy(isRestoring = false)
                }
                val isPremium = purchaseManager.premiumStatus.isPremium.value as Boolean
                callback.invoke(isPremium)
            }

            4 -> {
                val selection = captured1 as u0_2<*>
                val listState = captured2 as d2_2<*>
                val lazyListScope = p1 as LazyListScope
                // The items list is read once here; count, the content type lambda and the item
                // lambda all use this same list. The null key means items are identified by their
                // index.
                val items = (listState.value as ListUiState).items
                val count = items.size
                val contentType = ListCallbackInvoker(items, 2)
                val itemContent = composableLambdaInstance(-632812321, true, ListItemCallback(items, selection))
                lazyListScope.items(count, null, contentType, itemContent)
            }

            else -> {
                // Removes any still pending post of block from this handler; if it already ran or
                // was never posted, the call changes nothing.
                val handlerContext = captured1 as HandlerContext
                val block = captured2 as Runnable
                handlerContext.handler.removeCallbacks(block)
            }
        }
    }
}
