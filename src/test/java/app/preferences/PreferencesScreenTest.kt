/*
 * Drives the whole app through MainActivity under Robolectric and checks what the Settings tab
 * does to the tab bar, the reorder lock for free and paid users, the reset of a stored order and
 * the feedback mail. Every test starts from a cleared settings DataStore and may seed hidden tabs
 * or an order through store. It then launches the activity with openSettingsAt and reads the bar
 * back through bar(). The scenario that openSettingsAt returns is closed by use at the end of each
 * test, so no activity outlives its test.
 */
package app.preferences

import android.app.Application
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import app.settings.setSubscribed
import com.daldatix.earthbeat.MainActivity
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Settings tab, opened from the tab bar of the running app. */
@RunWith(RobolectricTestRunner::class)
class PreferencesScreenTest {
    /**
     * An empty compose rule sets no content itself; it attaches to whatever Compose hierarchy the
     * launched activity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before each test so hidden tabs, a tab order or other keys from an earlier test never
     * leak in.
     */
    @Before fun clearSettings() = runBlocking {
        AppSettings(app).dataStore.edit { it.clear() }
        // runBlocking would otherwise make the method return the edited Preferences, and JUnit
        // only accepts a @Before method that returns void.
        Unit
    }

    /**
     * Writes both keys in a single edit; with the defaults nothing is hidden and the stored order
     * is the empty string.
     */
    private fun store(hidden: Set<String> = emptySet(), order: String = "") = runBlocking {
        AppSettings(app).dataStore.edit { it[AppSettings.hiddenTabIds] = hidden; it[AppSettings.tabOrderIds] = order }
    }

    /** Starts the app, opens Settings and scrolls to [text]. */
    private fun openSettingsAt(text: String) = ActivityScenario.launch(MainActivity::class.java).also {
        // Requiring isSelectable picks the Settings entry in the tab bar rather than any other
        // node that shows the same word.
        compose.onNode(hasText("Settings") and isSelectable()).performClick()
        // The list is scrolled until [text] is composed, then the node itself is scrolled into
        // full view so later clicks land on it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNode(hasText(text)).performScrollTo()
        compose.waitForIdle()
    }

    /**
     * Reads the joined text of every selectable node in semantics order, which the tests treat as
     * the tab bar from first to last entry.
     */
    private fun bar() = compose.onAllNodes(isSelectable()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString() }

    @Test fun hidingATabRemovesItFromTheBarButTheLastStays() {
        // Hides every id from 2 to 8 plus 10, which leaves two data tabs, Tomsk and Aura, next to
        // Settings, as the final assertion shows.
        store(hidden = ((2..8) + 10).map(Int::toString).toSet())
        openSettingsAt("Data tabs").use {
            val switches = compose.onAllNodes(isToggleable())
            // The second switch belongs to Aura: clicking it hides Aura, and the wait lasts until
            // the bar no longer lists it.
            switches[1].performClick()
            compose.waitUntil { "Aura" !in bar() }
            // Tomsk is the last one shown: its switch changes nothing, and showing Aura again lands after it.
            switches[0].performClick()
            switches[1].performClick()
            compose.waitUntil { "Aura" in bar() }
            // The bar must hold exactly these three entries, which shows that the click on Tomsk's
            // switch hid nothing.
            assertEquals(listOf("Tomsk", "Aura", "Settings"), bar())
        }
    }

    @Test fun aFreeUsersReorderShowsTheLockedMessage() {
        openSettingsAt("Data tabs").use {
            // Without a purchase, tapping the first row's reorder handle does not start a drag; it
            // shows a toast, read back through Robolectric's ShadowToast.
            compose.onAllNodesWithContentDescription("Reorder tab handle")[0].performClick()
            compose.waitForIdle()
            assertEquals("Reorder tabs pro only", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun aPaidUserDragsTheFirstTabDownTwice() {
        // Grants the pro entitlement before launch so the screen opens for a paid user.
        Purchases.sharedInstance.grantForTest("pro")
        openSettingsAt("Data tabs").use {
            // Waits until the locked message is gone, which shows the paid state has reached the
            // UI before any drag starts.
            compose.waitUntil { compose.onAllNodes(hasText("Reorder tabs pro only")).fetchSemanticsNodes().isEmpty() }
            // Each drag moves the first row's handle a row and a half down: the tab now first swaps with the next.
            repeat(2) {
                compose.onAllNodesWithContentDescription("Reorder tab handle")[0].performTouchInput {
                    // Presses the handle's centre, moves 24 dp and then 48 dp, 72 dp in all, and
                    // releases.
                    down(center); moveBy(Offset(0f, 24.dp.toPx())); moveBy(Offset(0f, 48.dp.toPx())); up()
                }
                // Trace: Tomsk, Aura, Cumiana becomes Aura, Tomsk, Cumiana after the first drag
                // and Tomsk, Aura, Cumiana after the second, so the first entry goes from Aura to
                // Tomsk.
                compose.waitUntil { bar().first() == if (it == 0) "Aura" else "Tomsk" }
            }
            assertEquals(listOf("Tomsk", "Aura", "Cumiana"), bar().take(3))
        }
        // Clears the stored subscribed flag so later tests in the same process start unpaid.
        runBlocking { AppSettings(app).setSubscribed(false) }
    }

    @Test fun resetOrderRestoresTheDefaultOrder() {
        // This stored order puts News at the front of the bar, and the first assertion checks that
        // before the reset.
        store(order = "8,7,6,5,4,3,10,2,9,1")
        openSettingsAt("Reset order").use {
            assertEquals("News", bar().first())
            compose.onNode(hasText("Reset order")).performClick()
            compose.waitUntil { bar().first() == "Tomsk" }
            // After the reset all ten data tabs come back in the default order, with Settings
            // still last.
            assertEquals(listOf("Tomsk", "Aura", "Cumiana", "Jallania", "Aurora", "Sun", "Kp-Index", "GCP", "Live Data", "News", "Settings"), bar())
        }
    }

    @Test fun getInTouchStartsAMail() {
        openSettingsAt("Earthbeat feedback").use {
            compose.onNode(hasText("Earthbeat feedback")).performClick()
            // Robolectric records the activities started from the application; nextStartedActivity
            // hands back the latest one, here the mail intent built by the click.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, intent.action)
            assertEquals("mailto:developer@contact.example", intent.dataString)
            assertEquals("Earthbeat feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }
}
