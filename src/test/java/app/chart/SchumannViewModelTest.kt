/*
 * Tests SchumannViewModel against a backend started on a temporary folder of JSON files, and
 * defines idleUntil, the polling helper that the other test classes import. The first test checks
 * that the bursts, the AI reading and the status banner load, that a refresh inside five minutes
 * gives a cooldown message, and the reading-mode toggle. The second stores the hidden flags first,
 * then checks that the default bursts stay and no reading is loaded. Both build AppSettings over
 * the one per-process store, so each restores what it changed.
 */
package app.chart

import StubBackend
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.status.StatusMessageService
import app.web.Urls
import com.daldatix.earthbeat.data.model.BurstData
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Runs the main looper, where the view models resume after each fetch, until [done] holds (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    // The deadline is fixed before the loop, and the check throws "timed out" once 10 s pass
    // without done becoming true.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs the queued main-looper tasks, then sleeps 10 ms so work on other threads can post
        // its result before done is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchumannViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend

    /**
     * Creates the parent directories first, so names that include a folder also work.
     */
    private fun write(name: String, text: String) = File(folder.root, name).also { it.parentFile!!.mkdirs() }.writeText(text)

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun tabGetsBurstsReadingAndBannerThenWaitsFiveMinutes() {
        // One burst object, with the percentage inserted as text and the approximate count as an
        // integer.
        val burst = """{"burst_percentage":%s,"approximate_burst":%d}"""
        write("schumann_analysis.json", """{"10min_burst":${burst.format("12.5", 3)},"30min_burst":${burst.format("45.0", 9)},
            "60min_burst":${burst.format("70.0", 14)},"status":"success","measurement_column":1429,"timestamp":"2026-01-05 11:00:00"}""")
        write("ai_analysis.json", """{"status":"success","generated_at":"2026-01-05T11:00:00Z","valid_until":"2026-01-05T17:00:00Z",
            "scientific":{"en":"Calm resonance. A small rise."},"spiritual":{"en":"A quiet day."}}""")
        write("status-messages.json", """{"tomsk":"Tomsk data is late"}""")
        backend = startBackend(folder.root)
        val repository = appRepository()
        val settings = AppSettings(ApplicationProvider.getApplicationContext())
        val vm = SchumannViewModel(StatusMessageService(repository), settings, repository)

        idleUntil { vm.uiState.value.run { schumannData != null && aiAnalysis != null && statusBannerMessage != null } }
        val state = vm.uiState.value
        // The 30-minute entry was written as 45.0 and 9, so it must parse to BurstData(45.0, 9).
        assertEquals(BurstData(45.0, 9), state.schumannData!!.thirtyMinBurst)
        assertEquals("2026-01-05 11:00:00", state.lastUpdateTime)
        assertEquals("Calm resonance. A small rise.", state.aiAnalysis!!.scientific["en"])
        assertEquals("Tomsk data is late", state.statusBannerMessage)
        assertFalse(state.isSubscribed)
        assertNull(state.cooldownMessage)

        vm.refresh()
        // The message is also the failure text, so a mismatch shows what was actually displayed;
        // the regex accepts "5m 0s" or "4m" plus seconds.
        assertTrue(vm.uiState.value.cooldownMessage!!, Regex("Please wait (4m \\d+|5m 0)s.*").matches(vm.uiState.value.cooldownMessage!!))
        // ViewModelActionLambda(vm, 1) is expected to clear the cooldown message at once, since it
        // is checked without idling.
        ViewModelActionLambda(vm, 1).invoke()
        assertNull(vm.uiState.value.cooldownMessage)

        // ViewModelActionLambda(vm, 2) is expected to switch the reading mode to spiritual, and
        // the change arrives through the settings flow, hence the wait.
        ViewModelActionLambda(vm, 2).invoke()
        idleUntil { vm.uiState.value.readingMode == "spiritual" }
        // The settings store is one per process: leave it as the next test expects it.
        vm.toggleReadingMode()
        idleUntil { vm.uiState.value.readingMode == "scientific" }
    }

    @Test fun hiddenReadingKeepsTheDefaultBurstsAndFetchesNothing() {
        backend = startBackend(folder.root)
        val repository = appRepository()
        val settings = AppSettings(ApplicationProvider.getApplicationContext())
        // Both flags are written before the view model exists, so it starts with them already set.
        runBlocking { settings.dataStore.edit { it[AppSettings.tomskReadingHidden] = true; it[AppSettings.tomskWeeklyHidden] = true } }
        try {
            val vm = SchumannViewModel(StatusMessageService(repository), settings, repository)
            // Each flag comes from its own collector: wait for all three.
            idleUntil { vm.uiState.value.run { schumannData != null && weeklyOverviewHidden && currentReadingHidden } }
            // The folder holds no data files here, so the 10-minute burst must keep its default of
            // 6.0 and 6.
            assertEquals(BurstData(6.0, 6), vm.uiState.value.schumannData!!.tenMinBurst)
            assertNull(vm.uiState.value.aiAnalysis)
        } finally {
            // Runs even when an assertion fails, because the store outlives this test.
            runBlocking { settings.dataStore.edit { it.remove(AppSettings.tomskReadingHidden); it.remove(AppSettings.tomskWeeklyHidden) } }
        }
    }
}
