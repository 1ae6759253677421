/*
 * Drives AuraScreen under Robolectric against a StubBackend that serveSample starts on a temporary
 * folder, and checks one path end to end. The 4:5 image and its update time appear, Save reaches
 * the content resolver, and choosing the square aspect swaps the image. A second Refresh then
 * shows a wait message that Dismiss removes. stop shuts the backend down and clears the base-URL
 * property after each test.
 */
package app.aura

import StubBackend
import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.remote.serveSample
import app.web.Urls
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "aura" tab over the backend stand-in's sample sidecar and its image per aspect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class AuraScreenTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    /**
     * Nullable so stop still works when the test fails before serveSample returns.
     */
    private var backend: StubBackend? = null

    @After fun stop() {
        backend?.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    /**
     * Retries the finder until it stops throwing, so an assertExists inside it waits up to 10 s
     * instead of failing on a frame drawn before the data arrives.
     */
    private fun waitFor(find: () -> Unit) = compose.waitUntil(10_000) { runCatching { find() }.isSuccess }

    @Test fun showsTheFrameSavesSwitchesAspectAndHoldsRefresh() {
        backend = serveSample(folder.root)
        val vm = AuraViewModel(ApplicationProvider.getApplicationContext(), OkHttpClient(), Json { ignoreUnknownKeys = true })
        compose.setContent { AuraScreen(viewModel = vm) }

        waitFor { compose.onNodeWithContentDescription("Schumann Aura 4:5").assertExists() }
        waitFor { compose.onNodeWithText("Last updated", substring = true).assertExists() }

        // Save writes the JPEG through the MediaStore stream that Robolectric opens, then publishes the entry.
        compose.onNodeWithText("Save").performClick()
        // Save finishes off the test thread, so the test polls the shadow resolver's recorded
        // update statements until the save has run its update.
        compose.waitUntil(10_000) { shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver).updateStatements.isNotEmpty() }
        compose.waitForIdle()

        compose.onNodeWithText("Square 1:1").performClick()
        waitFor { compose.onNodeWithContentDescription("Schumann Aura 1:1").assertExists() }

        compose.onNodeWithText("Refresh").performClick()
        // The second click falls inside the cooldown that the first one starts, and only the
        // second is expected to produce the wait message.
        compose.onNodeWithText("Refresh").performClick()
        waitFor { compose.onNodeWithText("Please wait", substring = true).assertExists() }
        compose.onNodeWithContentDescription("Dismiss").performClick()
        // Checked without waiting, so Dismiss must remove the message by the next idle frame.
        compose.onNodeWithText("Please wait", substring = true).assertDoesNotExist()
    }
}
