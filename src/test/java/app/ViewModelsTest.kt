package app

import StubBackend
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.gcp.GcpViewModel
import app.jallania.JallaniaViewModel
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.status.StatusMessageService
import app.web.Urls
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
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
    val end = System.currentTimeMillis() + 10_000
    while (!done(flow.value)) {
        check(System.currentTimeMillis() < end) { "still ${flow.value}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    return flow.value
}

/** The tabs' view models built as app/ui3/ServiceProvider.kt builds them, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    @get:Rule val folder = TemporaryFolder()
    private var backend: StubBackend? = null

    /** Serves the stand-in's sample data, with [files] (name to text) written over it. */
    private fun serve(vararg files: Pair<String, String>) {
        File("stubs/backend/data").copyRecursively(folder.root, overwrite = true)
        files.forEach { (name, text) -> File(folder.root, name).writeText(text) }
        backend = startBackend(folder.root)
    }

    private val settings get() = AppSettings(ApplicationProvider.getApplicationContext())
    private val service get() = StatusMessageService(appRepository())

    @After fun stop() {
        backend?.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun refreshBumpsTheImageKeyOnceInFiveMinutes() {
        serve("status-messages.json" to """{"jallania":"Station maintenance"}""")
        val vm = JallaniaViewModel(service)
        awaitState(vm.state) { it.statusBannerMessage == "Station maintenance" }

        vm.refresh()
        awaitState(vm.state) { it.refreshKey == 1 && !it.isRefreshing }
        vm.refresh()
        val message = vm.state.value.cooldownMessage!!
        assertTrue(message, Regex("Please wait 4m \\d+s until your next Jallania refresh\\. \\(5-minute intervals\\)").matches(message))
        assertEquals(1, vm.state.value.refreshKey)
        vm.dismissCooldown()
        assertEquals(null, vm.state.value.cooldownMessage)
    }

    @Test fun gcpShowsTheErrorThenTheBandAfterTryingAgain() {
        serve("gcp2.json" to "{")
        val vm = GcpViewModel(service, settings, appRepository())
        val failed = awaitState(vm.uiStateFlow) { !it.isLoading && it.error != null }
        assertEquals(null, failed.response)

        File("stubs/backend/data/gcp2.json").copyTo(File(folder.root, "gcp2.json"), overwrite = true)
        vm.refresh()
        val loaded = awaitState(vm.uiStateFlow) { it.response != null }
        assertEquals(null, loaded.error)
        assertEquals("Elevated", loaded.response!!.currentBand!!.label)
        assertEquals(listOf("Calm", "Elevated", "High"), loaded.response!!.colorzones.map { it.label })
    }
}
