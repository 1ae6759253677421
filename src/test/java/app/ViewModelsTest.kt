/*
 * These Robolectric tests drive the tab view models against a local sample backend and check their
 * state flows. Each test calls serve to start the backend over a temporary folder, with the named
 * files written over the sample data. It then builds a view model with a fresh AppSettings and
 * StatusMessageService. After each test, stop() shuts the backend down and clears the base-URL
 * system property. awaitState pumps the main looper, because view-model coroutines run on it and
 * would not advance otherwise.
 */
package app

import StubBackend
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.gcp.GcpViewModel
import app.jallania.JallaniaViewModel
import app.preferences.PreferencesViewModel
import app.preferences.UniqueId
import app.quarano.QuaraNoViewModel
import app.remote.appRepository
import app.remote.serveSample
import app.settings.AppSettings
import app.status.StatusMessageService
import app.tabs.TabItems
import app.web.Urls
import feed.FeedViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FeedCategory
import org.junit.After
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

/** Runs the main looper (view-model scope) until [flow] holds a value that passes [done]. */
fun <T> awaitState(flow: StateFlow<T>, done: (T) -> Boolean): T {
    // The deadline is ten seconds. When it passes, check throws with the last value in the
    // message, so a stuck test fails and shows its state instead of hanging.
    val end = System.currentTimeMillis() + 10_000
    while (!done(flow.value)) {
        check(System.currentTimeMillis() < end) { "still ${flow.value}" }
        // idleFor moves the paused looper's clock 50 ms ahead and runs what is due, including
        // delayed tasks. The short real sleep lets work on other threads post its results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    return flow.value
}

/** Waits (10 s at most) until a node shows [text], or with [substring] a text that contains it. */
fun ComposeContentTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The tabs' view models built as app/ui3/ServiceProvider.kt builds them, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    @get:Rule val folder = TemporaryFolder()
    private var backend: StubBackend? = null

    /** Serves the stand-in's sample data, with [files] (name to text) written over it. */
    private fun serve(vararg files: Pair<String, String>) {
        backend = serveSample(folder.root, *files)
    }

    /**
     * Both are getters, so each use builds a new instance. A test that needs one object across
     * calls copies it to a local first, as the tab test does.
     */
    private val settings get() = AppSettings(ApplicationProvider.getApplicationContext())
    private val service get() = StatusMessageService(appRepository())

    @After fun stop() {
        backend?.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    /**
     * The first wait covers the banner loaded at start. The refresh must then raise refreshKey to
     * 1, and the immediate second call must be refused.
     */
    @Test fun refreshBumpsTheImageKeyOnceInFiveMinutes() {
        serve("status-messages.json" to """{"jallania":"Station maintenance"}""")
        val vm = JallaniaViewModel(service)
        awaitState(vm.state) { it.statusBannerMessage == "Station maintenance" }

        vm.refresh()
        awaitState(vm.state) { it.refreshKey == 1 && !it.isRefreshing }
        vm.refresh()
        val message = vm.state.value.cooldownMessage!!
        // The pattern accepts "5m 0s" when the second call falls in the same second, and "4m" with
        // any seconds once the clock has ticked over.
        assertTrue(message, Regex("Please wait (4m \\d+|5m 0)s until your next Jallania refresh\\. \\(5-minute intervals\\)").matches(message))
        assertEquals(1, vm.state.value.refreshKey)
        vm.dismissCooldown()
        assertEquals(null, vm.state.value.cooldownMessage)
    }

    @Test fun liveDataShowsReadingsAndAHarmonicsHistoryForTheChosenHours() {
        serve()
        val vm = QuaraNoViewModel(service, settings, appRepository())
        val live = awaitState(vm.uiState) { it.hasData && it.gcp2 != null }
        assertEquals(listOf(7.85, 14.3, 20.8), live.harmonics.map { it.frequency })
        assertEquals(5.3, live.kp!!.kp!!, 0.0)
        assertEquals(465.0, live.quaraNo!!.swSpeed!!, 0.0)
        assertFalse(live.isSubscribed)

        vm.toggleHarmonic(1, hours = 2)
        // harmonicHistory maps a harmonic to a Result, so getOrThrow turns a failed load into this
        // test's exception.
        val points = awaitState(vm.uiState) { 1 in it.harmonicHistory }.harmonicHistory.getValue(1).getOrThrow()
        // The sample data is hourly up to 11:00, so two hours hold 09:00, 10:00 and 11:00.
        assertEquals(listOf(7.83, 7.84, 7.85), points.map { it.frequency })
        assertEquals(listOf(2.1, 2.2, 2.3), points.map { it.amplitude })
        assertEquals(1, vm.uiState.value.expandedHarmonic)
    }

    @Test fun gcpShowsTheErrorThenTheBandAfterTryingAgain() {
        // A lone "{" cannot be parsed, so the first load ends with an error and no response.
        serve("gcp2.json" to "{")
        val vm = GcpViewModel(service, settings, appRepository())
        val failed = awaitState(vm.uiStateFlow) { !it.isLoading && it.error != null }
        assertEquals(null, failed.response)

        // Copies the project's sample gcp2.json over the broken file before retrying. The path is
        // relative to the test's working directory.
        File("stubs/backend/data/gcp2.json").copyTo(File(folder.root, "gcp2.json"), overwrite = true)
        vm.refresh()
        val loaded = awaitState(vm.uiStateFlow) { it.response != null }
        assertEquals(null, loaded.error)
        assertEquals("Elevated", loaded.response!!.currentBand!!.label)
        assertEquals(listOf("Calm", "Elevated", "High"), loaded.response!!.colorzones.map { it.label })
    }

    @Test fun feedAppendsTheNextPageAndReloadsOnAnotherCategory() {
        val item = """{"id":%d,"title":"T%d","excerpt":"E","external_url":"https://x.example/%d","content_type":"article",
            "category":"%s","published_at":"2026-01-01T%02d:00:00","source":{"name":"S"}}"""
        // There are 35 items with ids 1 to 35. Every third id (3, 6, …, 33) is science, which
        // gives 11, and the rest are news. The hour is the id mod 24.
        serve("feed.json" to (1..35).joinToString(",", "[", "]") { item.format(it, it, it, if (it % 3 == 0) "science" else "news", it % 24) })
        val vm = FeedViewModel(appRepository(), service)
        // The first page holds 30 of the 35 items, so hasMore must be true.
        assertEquals(30, awaitState(vm.readOnlyState) { !it.isLoading && it.items.isNotEmpty() }.items.size)
        assertTrue(vm.readOnlyState.value.hasMore)

        // A second request while the page is on its way fetches nothing more.
        vm.loadMore()
        vm.loadMore()
        awaitState(vm.readOnlyState) { it.items.size >= 35 && !it.isLoading }
        // Extra idle rounds give a duplicate request time to land before the checks. The ids must
        // stay 35 and distinct, and hasMore must turn false.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val all = vm.readOnlyState.value
        assertFalse(all.hasMore)
        assertEquals(35, all.items.size)
        assertEquals(35, all.items.map { it.id }.distinct().size)

        vm.selectCategory(FeedCategory.SCIENCE)
        val science = awaitState(vm.readOnlyState) { !it.isLoading && it.items.isNotEmpty() }.items
        // A new category reloads from the start, so only the 11 science items remain.
        assertEquals(11, science.size)
        assertTrue(science.all { it.category == "science" })
    }

    @Test fun tabsHideButOneStaysAndReorderNeedsProOrTheReviewerUnlock() = runBlocking {
        val settings = settings
        val vm = PreferencesViewModel(settings)
        // Only hideable tabs take part. ids keeps their order in TabItems, which the later asserts
        // treat as the default order.
        val ids = TabItems.tabs.filter { it.hideable }.map { it.id }
        for (id in ids) {
            vm.toggleTab(id)
            // Each toggle waits until that tab is hidden. For the last one, it waits instead until
            // the hidden count is one less than all, since that tab stays shown.
            awaitState(vm.uiState) { id in it.hiddenTabIds || it.hiddenTabIds.size == ids.size - 1 }
        }
        vm.toggleTab(ids.first())
        awaitState(vm.uiState) { ids.first() !in it.hiddenTabIds }
        // The last shown tab stayed shown.
        assertEquals(ids.drop(1).dropLast(1).toSet(), settings.hiddenTabIds.first())

        // Collection starts at once, before moveTab runs, so the locked event is awaited from the
        // moment it is sent.
        val locked = async(Dispatchers.Unconfined) { vm.events.first() }
        assertFalse(vm.moveTab(0, 2))
        locked.await()
        assertEquals(ids, vm.uiState.value.tabOrder)

        // The reviewer sequence on the section headers: Contact ×3, Subscription ×2, Contact.
        listOf(UniqueId.Contact, UniqueId.Contact, UniqueId.Contact, UniqueId.Subscription, UniqueId.Subscription, UniqueId.Contact)
            .forEach { vm.sendAction(it) }
        awaitState(vm.uiState) { it.canReorder }
        // Moving index 0 to 2 places the first tab after the next two: ids[1], ids[2], ids[0],
        // then the rest unchanged.
        assertTrue(vm.moveTab(0, 2))
        awaitState(vm.uiState) { it.tabOrder != ids }
        assertEquals(listOf(ids[1], ids[2], ids[0]) + ids.drop(3), settings.tabOrder.first())

        vm.resetTabOrder()
        // After the reset, the order must return to ids exactly.
        assertEquals(ids, awaitState(vm.uiState) { it.tabOrder == ids }.tabOrder)
    }
}
