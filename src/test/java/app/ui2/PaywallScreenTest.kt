/*
 * Shows PaywallScreen over a PaywallViewModel whose PurchaseManager runs on Purchases configured
 * with a test key. It checks the package list, a failed purchase and a restore with nothing to
 * restore. Each test scrolls to its item first and clicks where needed. It then reads the view
 * model's state and the dismissed flag that onDismiss sets.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.billing.PurchaseManager
import app.settings.AppSettings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paywall route over the RevenueCat stand-in, through the paywall's list items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaywallScreenTest {
    @get:Rule val compose = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var viewModel: PaywallViewModel
    /**
     * Set only by onDismiss; every test expects it to stay false.
     */
    private var dismissed = false

    @Before fun showPaywall() {
        // Purchases is configured before the PurchaseManager is built, so a shared instance exists
        // when it is used.
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        viewModel = PaywallViewModel(PurchaseManager(context, AppSettings(context)))
        compose.setContent { PaywallScreen(onDismiss = { dismissed = true }, viewModel = viewModel) }
    }

    /**
     * Scrolls the single scrollable container until [text] is composed.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test fun listsTheStandInPackagesWithTheFirstSelected() {
        scrollTo("EarthBeat Pro Annual")
        // Monthly is selected by default, while Annual is listed too.
        compose.onNodeWithText("EarthBeat Pro Monthly").assertIsSelected()
        // substring lets the price sit inside a longer label.
        compose.onNodeWithText("€24.99", substring = true).assertExists()
    }

    @Test fun aPurchaseFailsAndLeavesTheUserUnpaid() {
        scrollTo("Subscribe")
        compose.onNodeWithText("Subscribe").performClick()
        compose.waitForIdle()
        val state = viewModel.uiState.value
        // A failed purchase must end with no spinner, no success flag and no dismissal.
        assertFalse(state.isPurchasing || state.purchaseSuccess || dismissed)
        // The premium status stays unpaid after the failure.
        assertFalse(viewModel.purchaseManager.premiumStatus.isPremium.value)
    }

    @Test fun restoreWithNothingToRestoreSaysSo() {
        scrollTo("Restore purchases")
        compose.onNodeWithText("Restore purchases").performClick()
        // A restore with no purchases shows this message and leaves the screen open.
        compose.onNodeWithText("No purchases found").assertExists()
        assertFalse(viewModel.uiState.value.isRestoring || dismissed)
    }
}
