/*
 * Tests ShareCardViewModel and its screen against a StubBackend that serves the sample files.
 * Choosing story card, Deutsch and the light theme must give a free-tier preview URL. share must
 * copy the served card into the cache and send it as a FileProvider content URI. viewModel clears
 * FileProvider's cached paths, starts the backend and builds the view model, so each test calls it
 * first, and stop clears the cache again.
 */
package app.evlavio.ui

import StubBackend
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.awaitState
import app.remote.serveSample
import app.settings.AppSettings
import app.web.Urls
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareCardTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    /**
     * A getter, so each use asks ApplicationProvider again instead of keeping one test's
     * application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StubBackend

    /** FileProvider keeps its paths per authority in a static map: each test's app has another cacheDir. */
    private fun forgetFileProviderPaths() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private fun viewModel(): ShareCardViewModel {
        // Cleared before the view model exists, so the first FileProvider lookup reads this test's
        // cache directory.
        forgetFileProviderPaths()
        backend = serveSample(folder.root)
        return ShareCardViewModel(app, AppSettings(app))
    }

    @After fun stop() {
        backend.stop()
        forgetFileProviderPaths()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun storyCardLanguageAndThemeGoIntoThePreviewUrlAsFreeTier() {
        val vm = viewModel()
        compose.setContent { ShareCardScreen(viewModel = vm, onBack = {}) }
        compose.onNodeWithText("Story card").performClick()
        // Several nodes carry "English", and the first clickable one is taken, after which
        // "Deutsch" can be picked.
        compose.onAllNodes(hasText("English") and hasClickAction()).onFirst().performClick()
        compose.onNodeWithText("Deutsch").performClick()
        // Scrolled into view first because the theme row may lie below the visible area.
        compose.onNodeWithText("Dark").performScrollTo().performClick()
        compose.onNodeWithText("Light").performClick()
        // Lets the clicks' recompositions and state updates finish before imageUrl is read.
        compose.waitForIdle()

        val url = vm.uiState.value.imageUrl
        // The URL must list format, tier, lang and theme in that order, followed by a c parameter
        // whose value is not checked, and url doubles as the failure message.
        assertTrue(url, url.startsWith("http://127.0.0.1:${backend.port()}/api/v1/social-card.php?format=story&tier=free&lang=de&theme=light&c="))
        // A free-tier URL carries no mode parameter.
        assertFalse(url, "mode=" in url)
    }

    @Test fun shareDownloadsTheCardIntoTheCacheAndSendsItsContentUri() {
        val vm = viewModel()
        vm.selectCardType("storyCard")
        // Sets the theme by copying the state directly, then onSettingsChanged lets the view model
        // react as it would after a UI change.
        vm.mutableUiState.value = vm.mutableUiState.value.copy(theme = "light")
        vm.onSettingsChanged()
        vm.share()

        var send: Intent? = null
        // Keeps the started activity while waiting, because nextStartedActivity hands each intent
        // out only once.
        awaitState(vm.uiState) { !it.isLoading && shadowOf(app).nextStartedActivity?.also { send = it } != null }
        val file = File(app.cacheDir, "shared_images/share_card.jpg")
        // Equal byte for byte to the light card in the served folder, which matches the theme set
        // above.
        assertArrayEquals(File(folder.root, "social-card-light.jpg").readBytes(), file.readBytes())
        assertEquals(Intent.ACTION_SEND, send!!.action)
        val uri = send!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${app.packageName}.fileprovider", uri.authority)
        assertEquals("share_card.jpg", uri.lastPathSegment)
    }
}
