/*
 * Drives TomskScreen and ArchiveScreen against a backend started on a temporary folder, seeded
 * from the sample data in stubs/backend/data. The first test, as an unpaid user, checks that
 * locked bursts open the paywall, that the reading is cut to its first sentence and that a second
 * refresh shows the wait message. The second test checks the archive's error text and that Retry
 * lists the week once the sample files are copied in. unpaid runs before each test because the
 * subscription flag lives in a per-process store.
 */
package app.chart

import StubBackend
import android.app.Application
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.test.core.app.ApplicationProvider
import app.awaitState
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.settings.setSubscribed
import app.status.StatusMessageService
import app.web.Urls
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Tomsk tab and the weekly archive over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TomskScreenTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend
    /**
     * A getter, so each use builds a new AppSettings over the application context.
     */
    private val settings get() = AppSettings(ApplicationProvider.getApplicationContext<Application>())
    /**
     * A relative path, resolved against the directory the tests run in.
     */
    private val sample = File("stubs/backend/data")

    @Before fun unpaid() = runBlocking { settings.setSubscribed(false) }

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun unpaidUserSeesLockedBurstsAndTheFirstSentenceThenTheWait() {
        sample.resolve("schumann_analysis.json").copyTo(folder.root.resolve("schumann_analysis.json"))
        folder.root.resolve("ai_analysis.json").writeText(
            """{"status":"success","generated_at":"2026-01-05T11:00:00Z","valid_until":"2026-01-05T17:00:00Z",
            "scientific":{"en":"Peak at 7.83 Hz today. Amplitude rose."},"spiritual":{"en":"A quiet day."}}"""
        )
        backend = startBackend(folder.root)
        val repository = appRepository()
        val vm = SchumannViewModel(StatusMessageService(repository), settings, repository)
        var paywall = 0
        compose.setContent { TomskScreen(viewModel = vm, onOpenArchive = {}, onOpenPaywall = { paywall++ }, onOpenNotifications = {}, onOpenShare = {}) }
        // Waits until both fetches have landed and no refresh is running, so the node checks below
        // see settled data.
        awaitState(vm.uiState) { it.schumannData != null && it.aiAnalysis != null && !it.isRefreshing }

        // The content is a list with keyed items, so scrolling to "burst" brings the burst cards
        // into composition before they are queried.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("burst")
        // Lock icons that are siblings of the "10 min" label, and three are expected.
        val burstLock = hasContentDescription("Locked") and hasAnySibling(hasText("10 min"))
        assertEquals(3, compose.onAllNodes(burstLock).fetchSemanticsNodes().size)
        // While locked, no percentage text may appear.
        compose.onNodeWithText("20%").assertDoesNotExist()
        compose.onNodeWithText("Subscribe burst").performClick()
        assertEquals(1, paywall)

        compose.onNode(hasScrollToKeyAction()).performScrollToKey("reading")
        // An unpaid user sees only the first sentence followed by "...", and the second sentence
        // must be absent.
        compose.onNodeWithText("Peak at 7.83 Hz today...").assertExists()
        compose.onNode(hasText("Amplitude rose", substring = true)).assertDoesNotExist()

        // Refresh sits in the "resonance" section and the wait message in "status", so each is
        // scrolled into composition before use.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("resonance")
        compose.onNodeWithContentDescription("Refresh").performClick()
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("status")
        compose.onNode(hasText("Please wait", substring = true)).assertExists()
        compose.onNodeWithContentDescription("Dismiss").performClick()
        compose.onNode(hasText("Please wait", substring = true)).assertDoesNotExist()
    }

    @Test fun archiveShowsRetryOnServerErrorThenListsTheWeeks() {
        val list = folder.root.resolve("weekly-archive.json")
        list.writeText("[{")
        backend = startBackend(folder.root)
        val vm = ArchiveViewModel(settings, appRepository())
        compose.setContent { ArchiveScreen(viewModel = vm, onBack = {}) }
        awaitState(vm.state) { !it.loading }

        compose.onNodeWithText("Failed to load archives").assertExists()
        // Overwrites the malformed list with the sample files before Retry fetches again.
        sample.copyRecursively(folder.root, overwrite = true)
        compose.onNodeWithText("Retry").performClick()
        awaitState(vm.state) { !it.loading }
        // The stand-in lists the weeks whose image it holds: week 1 only.
        compose.onNodeWithText("Week 1, 2026").assertExists()
    }
}
