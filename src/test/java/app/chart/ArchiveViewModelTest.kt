/*
 * Tests ArchiveViewModel's error and retry path against a backend started on a temporary folder. A
 * malformed archive list gives an error and no items. Rewriting the list and calling loadArchives
 * then clears the error and lists the weeks in file order.
 */
package app.chart

import StubBackend
import androidx.test.core.app.ApplicationProvider
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.web.Urls
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArchiveViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun serverErrorGivesTheErrorAndRetryListsTheWeeks() {
        val list = File(folder.root, "weekly-archive.json")
        // "[{" is not valid JSON, so the first load fails and sets the error.
        list.writeText("[{")
        File(folder.root, "archive").mkdirs()
        // One-byte image files for weeks 1 and 2, the two weeks the rewritten list names.
        listOf(1, 2).forEach { File(folder.root, "archive/week-$it.png").writeBytes(byteArrayOf(1)) }
        backend = startBackend(folder.root)
        val vm = ArchiveViewModel(AppSettings(ApplicationProvider.getApplicationContext()), appRepository())

        idleUntil { !vm.state.value.loading }
        assertNotNull(vm.state.value.error)
        assertTrue(vm.state.value.items.isEmpty())

        val week = """{"week_start":"2026-01-0%d","week_end":"2026-01-1%d","week_number":%d,"year":2026,
            "image_url":"https://cdn.example/archive/week-%d.png"}"""
        // format(5, 1, 2, 2) fills in the day digits 5 and 1 and numbers both the week and its
        // image 2, and format(1, 0, 1, 1) does the same for week 1. Week 2 comes first in the
        // file, and the expected items keep that order.
        list.writeText("[" + week.format(5, 1, 2, 2) + "," + week.format(1, 0, 1, 1) + "]")
        vm.loadArchives()
        idleUntil { !vm.state.value.loading }
        assertNull(vm.state.value.error)
        assertEquals(listOf(2, 1), vm.state.value.items.map { it.weekNumber })
    }
}
