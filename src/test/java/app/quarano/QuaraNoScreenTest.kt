/*
 * Renders QuaraNoScreen over a QuaraNoViewModel fed by a StubBackend that serves the sample data
 * folder, with RevenueCat's Purchases configured under a test key. Each test calls show, which
 * waits until the view model holds data, gcp2 reading included. The test then checks either the
 * unpaid layout, with blurred cards and a subscribe entry that calls onOpenPaywall, or the paid
 * layout after a grant and a PurchaseManager refresh. blurred reads the modifiers on the layout
 * tree rather than semantics.
 */
package app.quarano

import StubBackend
import android.app.Application
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.awaitState
import app.billing.PurchaseManager
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.settings.setSubscribed
import app.status.StatusMessageService
import app.web.Urls
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Live Data tab over the backend stand-in's sample data and the RevenueCat stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuaraNoScreenTest {
    @get:Rule val compose = createComposeRule()
    private lateinit var backend: StubBackend
    /**
     * A getter, so the application context, and the AppSettings built from it, are fetched anew on
     * each read.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val settings get() = AppSettings(context)

    @Before fun start() {
        // Serves the sample folder and points Urls at it; stop undoes both after each test.
        backend = startBackend(File("stubs/backend/data"))
        // Configures Purchases before any view model or PurchaseManager reaches
        // Purchases.sharedInstance.
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
    }

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
        // The settings store and the stand-in live on in this process: leave both unpaid.
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        runBlocking { settings.setSubscribed(false) }
    }

    private fun show(onOpenPaywall: () -> Unit = {}): QuaraNoViewModel {
        // The status service and the view model each get their own repository from appRepository.
        val vm = QuaraNoViewModel(StatusMessageService(appRepository()), settings, appRepository())
        compose.setContent { QuaraNoScreen(viewModel = vm, onOpenPaywall = onOpenPaywall) }
        // Blocks until the first load has both data and a gcp2 reading, so no test asserts on a
        // half-filled screen.
        awaitState(vm.uiState) { it.hasData && it.gcp2 != null }
        return vm
    }

    /** Whether the node or one above it draws through Modifier.blur (a graphicsLayer with a render effect). */
    private fun blurred(node: SemanticsNodeInteraction): Boolean =
        generateSequence(node.fetchSemanticsNode().layoutInfo) { it.parentInfo }.any { layout ->
            layout.getModifierInfo().any { info ->
                @Suppress("UNCHECKED_CAST")
                val block = (info.modifier as? InspectableValue)?.inspectableElements
                    ?.firstOrNull { it.name == "block" }?.value as? GraphicsLayerScope.() -> Unit
                // Walks from the node's layout up through every parent, so a blur on an enclosing
                // card counts too. It reads the lambda stored under the inspectable element named
                // block, runs it on a fresh GraphicsLayerScope and reports a blur only when it
                // sets a render effect. The cast above is unchecked because function types are
                // erased at runtime.
                block != null && GraphicsLayerScope().apply(block).renderEffect != null
            }
        }

    private fun assertCard(index: Int, vararg texts: String) {
        // Scrolls the lazy list to the card first, since items far from view may not be composed
        // and assertExists would fail on them.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(index)
        texts.forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun unpaidUserSeesTheBlurredCardsUnderTheProCard() {
        var paywallOpened = 0
        show { paywallOpened++ }
        // For an unpaid user the solar card is drawn behind a blur, while the live data title
        // checked next is still present.
        assertTrue(blurred(compose.onNodeWithText("Live solar title")))
        compose.onNodeWithText("Live data title").assertExists()
        // The counter shows that one click on the subscribe entry calls onOpenPaywall exactly
        // once.
        compose.onNodeWithText("Subscribe to pro").performClick()
        assertEquals(1, paywallOpened)
    }

    @Test fun paidUserSeesTheLiveReadingsAndAHarmonicsHistory() {
        val vm = show()
        // Grants the entitlement after the screen is up; the refresh below makes PurchaseManager
        // pick it up, and the wait lasts until the view model reports the subscription.
        Purchases.sharedInstance.grantForTest("pro")
        runBlocking { PurchaseManager(context, settings).refresh() }
        awaitState(vm.uiState) { it.isSubscribed }
        compose.onNodeWithText("Subscribe to pro").assertDoesNotExist()
        assertFalse(blurred(compose.onNodeWithText("Live solar title")))

        // Each of the first four cards is checked against values from the sample data, after a
        // scroll to that card.
        assertCard(0, "1.2×10-6", "C1.2", "0.40 pfu", "Normal")
        assertCard(1, "5.3", "G1", "Minor Storm", "465 km/s", "5.2 p/cm³", "Bz: -2.1 nT", "Southward")
        assertCard(2, "1.8", "Elevated")
        assertCard(3, "H1", "7.85 Hz", "2.3 pT", "Q: 4.1", "H3", "20.80 Hz")

        // The row asks for the last 24 hours: the sample's twelve hourly readings.
        compose.onNodeWithText("H1").performClick()
        // Clicking H1 loads a history kept under harmonic 1; the shown ranges span the lowest and
        // highest readings, 7.83 to 7.85 Hz and 1.2 to 2.3 pT.
        awaitState(vm.uiState) { 1 in it.harmonicHistory }
        compose.onNodeWithText("Freq 7.83–7.85 Hz").assertExists()
        compose.onNodeWithText("Amp 1.2–2.3 pT").assertExists()
    }
}
