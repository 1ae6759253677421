package feed

import StubBackend
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.awaitState
import app.remote.appRepository
import app.remote.startBackend
import app.status.StatusMessageService
import app.waitForText
import app.web.Urls
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "feed" tab over the backend stand-in, with 35 items T1..T35 (newest first; every third one "science"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedScreenTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private var backend: StubBackend? = null
    private lateinit var vm: FeedViewModel

    private fun showFeed(feed: String = (1..35).joinToString(",", "[", "]") { item.format(it, it, it, if (it % 3 == 0) "science" else "news", 59 - it) }) {
        File(folder.root, "feed.json").writeText(feed)
        backend = startBackend(folder.root)
        vm = FeedViewModel(appRepository(), StatusMessageService(appRepository()))
        compose.setContent { FeedScreen(viewModel = vm) }
    }

    @After fun stop() {
        backend?.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun showsTheFirstPageAndAppendsTheNextAtTheEnd() {
        showFeed()
        compose.waitForText("T1")
        assertEquals(30, vm.readOnlyState.value.items.size)

        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("T30"))
        awaitState(vm.readOnlyState) { it.items.size == 35 }
        compose.waitForIdle()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("T35"))
    }

    @Test fun aCategoryChipShowsOnlyThatCategory() {
        showFeed()
        compose.waitForText("T1")
        compose.onNodeWithText("Science").performClick()
        compose.waitForText("T3")
        compose.onNodeWithText("T1").assertDoesNotExist()
        compose.onNodeWithText("T2").assertDoesNotExist()
    }

    @Test fun tappingAnItemOpensItsUrl() {
        showFeed()
        compose.waitForText("T2")
        compose.onNodeWithText("T2").performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://x.example/2", intent.dataString)
    }

    @Test fun theSuggestionOpensNothingWithoutAMailApp() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.checkActivities(true)
        showFeed()
        compose.waitForText("T1")
        compose.onNodeWithText("Feed cta text").performClick()
        assertEquals(null, app.nextStartedActivity)
    }

    @Test fun aFetchErrorShowsItsMessage() {
        showFeed(feed = "{")
        compose.waitUntil(10_000) { vm.readOnlyState.value.error != null }
        compose.onNodeWithText(vm.readOnlyState.value.error!!).assertExists()
    }

    private val item = """{"id":%d,"title":"T%d","excerpt":"E","external_url":"https://x.example/%d","content_type":"article",
        "category":"%s","published_at":"2026-01-01T09:%02d:00","source":{"name":"S"}}"""
}
