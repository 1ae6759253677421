/*
 * Tests AuraViewModel directly against a StubBackend that serves the sample data. It covers
 * rendering per aspect, the refresh cooldown, saving a JPEG through MediaStore and sharing through
 * a FileProvider content URI. start brings the backend up before each test and stop tears it down.
 * loadedViewModel waits until the image is displayed and a bitmap exists for every AuraFormat, so
 * each test begins from a fully loaded state.
 */
package app.aura

import StubBackend
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.chart.idleUntil
import app.remote.serveSample
import app.web.Urls
import java.io.ByteArrayOutputStream
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuraViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before fun start() {
        backend = serveSample(folder.root)
    }

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    /**
     * Waits for one bitmap per AuraFormat value as well as the displayed one, so tests start with
     * every aspect loaded.
     */
    private fun loadedViewModel() = AuraViewModel(app, OkHttpClient(), Json { ignoreUnknownKeys = true }).also { vm ->
        idleUntil { vm.uiState.value.displayBitmap != null && vm.bitmaps.size == AuraFormat.values().size }
    }

    @Test fun rendersTheChosenAspectAndHoldsRefreshForFiveMinutes() {
        val vm = loadedViewModel()
        // The default aspect is 4:5, so a width of 1080 gives a height of 1080 × 5 / 4 = 1350.
        assertEquals(1080 to 1350, vm.uiState.value.displayBitmap!!.run { width to height })

        // AuraSelectAction(vm, 1) is invoked with SQUARE, and the aspect changes only after the
        // main looper runs, hence the wait on displayAspect.
        AuraSelectAction(vm, 1).invoke(AuraFormat.SQUARE)
        idleUntil { vm.uiState.value.displayAspect == AuraFormat.SQUARE }
        assertEquals(1080 to 1080, vm.uiState.value.displayBitmap!!.run { width to height })

        vm.requestRefresh()
        vm.requestRefresh()
        // A five-minute cooldown read a moment after it starts prints as "5m 0s" or as "4m" plus
        // seconds, for example "4m 59s", so the regex accepts both forms.
        assertTrue(vm.uiState.value.cooldownMessage!!.matches(Regex("Please wait (4m \\d+|5m 0)s until your next Aura refresh.*")))
    }

    @Test fun saveWritesAJpegThroughMediaStoreAndShareSendsAContentUri() {
        val vm = loadedViewModel()
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        // Captures whatever the save writes to that content URI so the bytes can be checked
        // afterwards.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)

        vm.saveCurrentImage()
        // Both the written bytes and the insert record must exist, since either one alone means
        // the save is still in progress.
        idleUntil { saved.size() > 0 && resolver.insertStatements.isNotEmpty() }
        val values = resolver.insertStatements.single().contentValues
        // The display name carries the aspect as 4x5 and a numeric suffix, for example
        // schumann-aura-4x5-<digits>.jpg.
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("schumann-aura-4x5-\\d+\\.jpg")))
        assertEquals("Pictures/EarthBeat", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The bytes 0xFF 0xD8 are the start-of-image marker that opens every JPEG stream, so the
        // saved data is JPEG.
        assertEquals(listOf(0xFF, 0xD8), saved.toByteArray().take(2).map { it.toInt() and 0xFF })

        SaveImageAction(vm, 3).invoke()
        var chooser: Intent? = null
        // The predicate keeps the started activity as it polls, because nextStartedActivity
        // removes each intent it returns.
        idleUntil { shadowOf(app).nextStartedActivity?.also { chooser = it } != null }
        // The chooser carries the actual SEND intent in EXTRA_INTENT, so it is unwrapped before
        // its action and stream are checked.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("${app.packageName}.fileprovider", uri.authority)
    }
}
