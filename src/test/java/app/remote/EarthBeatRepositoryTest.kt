/*
 * Holds shared helpers that start a StubBackend and build an EarthBeatRepository over Retrofit
 * with kotlinx serialization, then tests that repository against the backend. startBackend and
 * serveSample set the Urls base URL system property, and each test clears it afterwards so the
 * next start sets its own port. The tests write JSON files into a temporary folder before the
 * backend starts. They then check a history window, feed paging, failures from broken JSON, and
 * requests the backend stored.
 */
package app.remote

import StubBackend
import app.web.Urls
import com.daldatix.earthbeat.data.model.NotificationSettingsRequest
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.create

/** Starts the stand-in backend on [data] and points Urls at it. */
fun startBackend(data: File): StubBackend =
    StubBackend(data.toPath(), 0).also { System.setProperty(Urls.BASE_URL_PROPERTY, "http://127.0.0.1:${it.port()}") }

/** Starts the stand-in on a copy of its sample data in [folder], with [files] (name to text) written over it. */
fun serveSample(folder: File, vararg files: Pair<String, String>): StubBackend {
    // Copies the whole sample folder first, so the files written next replace single entries while
    // the rest of the sample stays.
    File("stubs/backend/data").copyRecursively(folder, overwrite = true)
    files.forEach { (name, text) -> File(folder, name).writeText(text) }
    return startBackend(folder)
}

/** The repository joined as app/ui3/ServiceProvider.kt joins it. */
fun appRepository(): EarthBeatRepository {
    // Unknown JSON keys are ignored, so extra fields in served files do not fail decoding.
    val retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .baseUrl("https://backend.example/")
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
    return EarthBeatRepository(retrofit.create<EarthBeatApi>())
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EarthBeatRepositoryTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend

    /**
     * Writes one file into the temporary folder that startBackend later serves.
     */
    private fun write(name: String, text: String) = File(folder.root, name).writeText(text)

    /**
     * Every test assigns backend before this runs; clearing the property keeps a stale port from
     * reaching the next test.
     */
    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun fetchesHistoryWindowAndFeedPage() = runBlocking {
        // Three readings at 08:00, 10:00 and 11:00; only the last carries an a array.
        write("schumann-history.json", """[{"t":"2026-01-05T08:00:00Z","f":[7.8]},{"t":"2026-01-05T10:00:00Z","f":[7.9]},
            {"t":"2026-01-05T11:00:00Z","f":[8.0],"a":[1.5]}]""")
        // Template for one feed item, filled with its id, its category and the day digit of its
        // publish date.
        val item = """{"id":%d,"title":"T","excerpt":"E","external_url":"https://x.example","content_type":"article",
            "category":"%s","published_at":"2026-01-0%dT09:00:00","source":{"name":"S"}}"""
        // Items 1 and 3 are science and item 2 is news.
        write("feed.json", "[" + listOf(item.format(1, "science", 1), item.format(2, "news", 2), item.format(3, "science", 3)).joinToString() + "]")
        backend = startBackend(folder.root)
        val repository = appRepository()

        // A window of 1 drops 08:00 and keeps 10:00 and 11:00, so the window counts back from the
        // newest reading and keeps its edge.
        val history = repository.fetchSchumannHistory(1).getOrThrow()
        assertEquals(listOf("2026-01-05T10:00:00Z", "2026-01-05T11:00:00Z"), history.readings.map { it.t })
        assertEquals(listOf(1.5), history.readings.last().a)
        // Asking for one science item returns item 1, while total still counts both science items.
        val feed = repository.fetchFeed("science", 1, 1).getOrThrow()
        assertEquals(listOf(1), feed.items.map { it.id })
        assertEquals(2, feed.total)
    }

    @Test fun serverErrorAndMalformedJsonComeBackAsFailures() = runBlocking {
        // A truncated array and an unclosed object; both calls must come back as a failed Result
        // instead of throwing.
        write("schumann-history.json", "[{")
        write("ai_analysis.json", """{"status":"success"""")
        backend = startBackend(folder.root)
        val repository = appRepository()

        assertTrue(repository.fetchSchumannHistory(24).isFailure)
        assertTrue(repository.fetchAiAnalysis().isFailure)
    }

    @Test fun notificationSettingsAndTestRequestReachTheBackend() = runBlocking {
        backend = startBackend(folder.root)
        val repository = appRepository()

        // The request carries token tok and threshold 40; the backend keeps it under the token,
        // and the number comes back as a Long, hence 40L.
        assertTrue(repository.updateNotificationSettings(NotificationSettingsRequest("tok", 40, "30", "hourly", true, false)).isSuccess)
        assertTrue(repository.sendTestNotification("tok").isSuccess)
        assertEquals(40L, backend.settings()["tok"]!!["burst_threshold"])
        // single also requires exactly one recorded test notification, and it must carry the
        // android platform.
        assertEquals("android", backend.testNotifications().single()["platform"])
    }
}
