/*
 * Fills a lazy list with the paywall's items in a fixed order. The order is: header, subheader,
 * one item per product, footer, package options, purchase button, PaywallEmptyItem, a close
 * ActionItem, and the legal links. The states and the view model handed in are passed through to
 * the items that read or change them. The three alert states and uiState are cast to typed
 * MutableState for PaywallEmptyItem.
 */
package app.ui2

import android.app.Activity
import app.actions.ActionItem
import app.listitems.PackageOptionsItem
import app.notifications.settings.ListItemContent
import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.MutableState
import z.g

/** Builds the items of the paywall list. */
class PaywallList(
  val products: List<*>,
  val uiState: MutableState<Any?>,
  val selectedPackage: MutableState<Any?>,
  val viewModel: PaywallViewModel,
  val activity: Activity,
  val onDismiss: () -> Unit,
  val alertTitle: MutableState<Any?>,
  val alertMessage: MutableState<Any?>,
  val alertVisible: MutableState<Any?>,
  val linkHandler: UriHandler,
) : Function1<Any?, Any?> {

  override fun invoke(scopeArg: Any?): Any? {
    // The argument must be a LazyListScope, or the cast throws.
    val scope = scopeArg as androidx.compose.foundation.lazy.LazyListScope
    z.g_2.q0(scope, null, PaywallSections.header, 3)
    z.g_2.q0(scope, null, PaywallSections.subheader, 3)
    val size = products.size
    val productItem = ListItemContent(products, 7)
    val productContent = b1.c_2(1324595125, productItem, true)
    val contentType = z.j_2.g
    // A single call adds products.size items that all share the same content. An empty product
    // list therefore adds no product rows.
    scope.g.a(size, z.f_2(null, contentType, productContent))
    z.g_2.q0(scope, null, PaywallSections.footer, 3)
    val options = PackageOptionsItem(uiState, selectedPackage, viewModel)
    z.g_2.q0(scope, null, b1.c_2(-1964840251, options, true), 3)
    // This is the kind 0 PaywallItem, the purchase button, which reads selectedPackage and
    // uiState.
    val purchaseButton = PaywallItem(activity, viewModel, selectedPackage, uiState)
    z.g_2.q0(scope, null, b1.c_2(1645896740, purchaseButton, true), 3)
    // Generic types are erased at runtime, so these casts do not check anything. A state holding
    // the wrong type fails only where its value is read.
    @Suppress("UNCHECKED_CAST")
    val actions = PaywallEmptyItem(viewModel, onDismiss, alertTitle as MutableState<String>, alertMessage as MutableState<String>,
      alertVisible as MutableState<Boolean>, uiState as MutableState<PaywallUiState>)
    z.g_2.q0(scope, null, b1.c_2(961666435, actions, true), 3)
    val closeItem = ActionItem(onDismiss, 1)
    z.g_2.q0(scope, null, b1.c_2(277436130, closeItem, true), 3)
    // PaywallInfoItem with 0 gives the legal links here, while PaywallSection uses 1.
    val legalLinks = PaywallInfoItem(linkHandler, 0)
    z.g_2.q0(scope, null, b1.c_2(-406794175, legalLinks, true), 3)
    return Unit
  }
}
