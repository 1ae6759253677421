/*
 * Checks that StatusMessageService reads its per-tab messages from status-messages.json on a
 * StubBackend and keeps them through its cooldown, even after the file changes.
 */
package app.status

import StubBackend
import app.remote.appRepository
import app.remote.startBackend
import app.web.Urls
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatusMessageServiceTest {
    @get:Rule val folder = TemporaryFolder()

    @Test fun bannerComesFromTheBackendAndHoldsThroughTheCooldown() = runBlocking {
        val messages = File(folder.root, "status-messages.json")
        // aurora carries a message and the gcp2 entry carries no text, and messageFor gives null
        // for gcp2.
        messages.writeText("""{"aurora":"Images are late","gcp2":""}""")
        val backend: StubBackend = startBackend(folder.root)
        // The finally block stops the backend and clears the base URL even when an assertion
        // fails.
        try {
            val service = StatusMessageService(appRepository())
            service.awaitCooldown()
            assertEquals("Images are late", service.message("aurora"))
            assertNull(service.messageFor("gcp2"))

            // The file changes on disk, but the refresh below falls inside the cooldown, so the
            // banner keeps the first text.
            messages.writeText("""{"aurora":"Back to normal"}""")
            service.refreshStatuses()
            assertEquals("Images are late", service.bannerFor("aurora"))
        } finally {
            backend.stop()
            System.clearProperty(Urls.BASE_URL_PROPERTY)
        }
    }
}
