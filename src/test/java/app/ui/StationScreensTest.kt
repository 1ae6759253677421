/*
 * Renders CumianaScreen and JallaniaScreen over a StubBackend that serves the sample data with a
 * status file adding one note per tab, while a Coil interceptor records every image URL requested.
 * Each test waits for every image with refresh key 0 appended, pulls to refresh once to reach key
 * 1, then pulls again to meet the cooldown message. The class runs on a 2000 dp tall screen, so
 * more of each list is laid out at once. Coil's loader and the base URL are reset after each test.
 */
package app.ui

import StubBackend
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import app.jallania.JallaniaScreen
import app.jallania.JallaniaViewModel
import app.remote.appRepository
import app.remote.serveSample
import app.status.StatusMessageService
import app.waitForText
import app.web.Urls
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ImageResult
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "cumiana" and "jallania" tabs: cache-busted station images, refresh and its cooldown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class StationScreensTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend
    /** The image URLs the screens asked Coil for. */
    private val requested = Collections.synchronizedList(ArrayList<String>())

    /**
     * Overwrites the sample status file with one note per tab, then installs a loader whose
     * interceptor logs each request before passing it on unchanged.
     */
    @Before fun start() {
        backend = serveSample(folder.root, "status-messages.json" to """{"cumiana":"Cumiana note","jallania":"Jallania note"}""")
        val app = ApplicationProvider.getApplicationContext<Application>()
        Coil.setImageLoader(ImageLoader.Builder(app).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
                    // The interceptor may run off the test thread while waitUntil reads the list,
                    // hence the synchronized list.
                    requested += chain.request.data.toString()
                    return chain.proceed(chain.request)
                }
            })
        }.build())
    }

    @After fun stop() {
        // Coil.reset drops the recording loader so it never serves the next test.
        Coil.reset()
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    /** Waits until every one of [urls] (before Urls.resolve) was asked for with the cache-buster [key]. */
    private fun waitForImages(key: Int, vararg urls: String) = compose.waitUntil(10_000) {
        // Every URL ends in ?id=, so the key becomes its value; for key 0, each resolved URL with
        // 0 appended must appear in requested.
        urls.all { Urls.resolve(it) + key in requested }
    }

    /** Pulls the list down twice: the first pull refreshes (new key), the second meets the cooldown. */
    private fun refreshTwice(tab: String, key: () -> Int, vararg urls: String) {
        // swipeDown on the list starts a pull to refresh.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // The refresh job waits 300 ms on the main looper, whose clock only moves when told to.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); key() == 1 }
        waitForImages(1, *urls)
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        compose.waitForText("until your next $tab refresh", substring = true)
        // Exactly one Please wait node must exist, so the second pull showed a single cooldown
        // message.
        val message = compose.onAllNodesWithText("Please wait", substring = true).fetchSemanticsNodes()
        assertTrue(message.toString(), message.size == 1)
        // The key is still 1, so the second pull did not refresh.
        assertTrue(key() == 1)
    }

    @Test fun cumianaShowsCacheBustedCardsRefreshesOnceAndOpensTheLightbox() {
        val vm = StatusViewModel(StatusMessageService(appRepository()))
        compose.setContent { CumianaScreen(viewModel = vm) }
        val urls = arrayOf("last-plotted", "last_E-VLF", "last-geomar", "last-supercoil")
            .map { "http://station.example/cumiana/$it.jpg?id=" }.toTypedArray()
        compose.waitForText("Cumiana note", substring = true)
        // All four Cumiana images must first load with key 0 before any refresh.
        waitForImages(0, *urls)
        compose.waitForText("GMT+2", substring = true)

        refreshTwice("Cumiana", { vm.state.value.refreshKey }, *urls)

        // OK closes the cooldown message, and the next line checks that no Please wait text is
        // left.
        compose.onNodeWithText("OK").performClick()
        compose.onAllNodesWithText("Please wait", substring = true).assertCountEquals(0)
        // Tapping the geophone image opens a dialog, the lightbox.
        compose.onNodeWithContentDescription("Geophone trace").performClick()
        compose.onNode(isDialog()).assertExists()
    }

    @Test fun jallaniaShowsCacheBustedCardsAndRefreshesOnce() {
        val vm = JallaniaViewModel(StatusMessageService(appRepository()))
        compose.setContent { JallaniaScreen(viewModel = vm) }
        val urls = arrayOf("electromagnetic_background", "frequency", "amplitude", "q_factor")
            .map { "https://imagehost.example/jallania_$it.jpg?id=" }
            .plus("https://cdn.example/jallania_electromagnetic_background.jpg?id=").toTypedArray()
        compose.waitForText("Jallania note", substring = true)
        // All five Jallania URLs, the background from the second host included, must load with key
        // 0 before the refresh.
        waitForImages(0, *urls)

        refreshTwice("Jallania", { vm.state.value.refreshKey }, *urls)
    }
}
