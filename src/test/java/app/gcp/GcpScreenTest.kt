package app.gcp

import StubBackend
import android.app.Application
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import app.remote.appRepository
import app.remote.serveSample
import app.settings.AppSettings
import app.status.StatusMessageService
import app.waitForText
import app.web.Urls
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The "gcp" tab over the backend stand-in's GCP2 data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GcpScreenTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private var backend: StubBackend? = null

    private fun serve(vararg files: Pair<String, String>) {
        backend = serveSample(folder.root, *files)
    }

    private fun showScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = GcpViewModel(StatusMessageService(appRepository()), AppSettings(app), appRepository())
        compose.setContent { GcpScreen(viewModel = vm) }
    }

    @After fun stop() {
        backend?.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun showsTheBannerTheCurrentBandAndTheZones() {
        serve("status-messages.json" to """{"gcp2":"Network maintenance"}""")
        showScreen()
        compose.waitForText("High")
        compose.onNodeWithText("Network maintenance").assertExists()
        // "Elevated" is the current band (under the gauge) and a zone of the legend.
        compose.onAllNodesWithText("Elevated").assertCountEquals(2)
        compose.onNodeWithText("Calm").assertExists()
        compose.onNodeWithText("1 – 2").assertExists()
    }

    @Test fun tryAgainFetchesAgainAfterAServerError() {
        serve("gcp2.json" to "{")
        showScreen()
        compose.waitForText("Try again")
        compose.onNodeWithText("GCP2 error title").assertExists()

        File("stubs/backend/data/gcp2.json").copyTo(File(folder.root, "gcp2.json"), overwrite = true)
        compose.onNodeWithText("Try again").performClick()
        compose.waitForText("High")
        compose.onNodeWithText("Try again").assertDoesNotExist()
    }

    @Test fun chartBandsEndAtTheZoneBounds() {
        serve()
        val response = runBlocking { appRepository().fetchGcp2(24).getOrThrow() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val measurer = TextMeasurer(createFontFamilyResolver(app), Density(1f), LayoutDirection.Ltr)
        val drawer = gcp2ChartDrawer(response, measurer, Color.Gray, Color.Blue, Color.Gray)
        // At density 1 the plot starts 6 px down and, above the 18 px time axis, is 300 px tall.
        val image = ImageBitmap(400, 324)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(400f, 324f)) { drawer(this) }
        val bitmap = image.asAndroidBitmap()

        /** The zone whose tint most pixels of row [y] right of the zone captions carry. */
        fun zoneAt(y: Int): String = (130 until 395).map { bitmap.getPixel(it, y) }
            .filter { (it ushr 24) in 40..52 }
            .map { p ->
                response.colorzones.minBy { z ->
                    val r = (p shr 16 and 0xff) - z.red; val g = (p shr 8 and 0xff) - z.green; val b = (p and 0xff) - z.blue
                    r * r + g * g + b * b
                }.label
            }
            .groupingBy { it }.eachCount().maxBy { it.value }.key

        // The zones 0-1, 1-2 and 2-10 on a scale to 3 (the open top zone as wide as the others):
        // the bounds 2 and 1 lie at 6 + 100 and 6 + 200 px.
        assertEquals(listOf("High", "Elevated", "Elevated", "Calm"), listOf(103, 109, 203, 209).map(::zoneAt))

        // A plot narrower than a time label (12 px right of the 28 px margin) still draws.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(ImageBitmap(40, 324)), Size(40f, 324f)) { drawer(this) }
    }
}
