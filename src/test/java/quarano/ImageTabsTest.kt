package quarano

import StubBackend
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.aurora.AuroraScreen
import app.aurora.AuroraViewModel
import app.remote.appRepository
import app.remote.serveSample
import app.status.StatusMessageService
import app.waitForText
import app.web.Urls
import app.widget.AuroraForecast
import app.widget.KpIndexOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solar.SunDataState
import solar.SunScreen

/** The Aurora, Sun and Kp-Index tabs over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class ImageTabsTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend
    private val lightbox = mutableStateOf("")

    @Before fun start() {
        backend = serveSample(folder.root, "status-messages.json" to """{"aurora":"Storm watch","kpindex":"GFZ maintenance"}""")
    }

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    private fun service() = StatusMessageService(appRepository())

    @Test fun auroraShowsItsForecastCardsAndBannerAndATapOpensTheImage() {
        compose.setContent { AuroraScreen(viewModel = AuroraViewModel(service()), lightbox = lightbox) }
        compose.waitForText("Storm watch")
        compose.onNodeWithText("Full earth aurora map").assertExists()
        compose.onNodeWithContentDescription("Northern hemisphere content desc").performClick()
        assertEquals(Urls.resolve(AuroraForecast.NORTH.url), lightbox.value)
        compose.onNodeWithContentDescription("Close").assertExists()
    }

    @Test fun kpIndexShowsItsImageCardsAndATapOpensThatImage() {
        compose.setContent { KpIndexScreen(viewModel = KpIndexViewModel(service()), lightbox = lightbox) }
        compose.waitForText("GFZ maintenance")
        compose.onNodeWithContentDescription("Hp30 nowcast").assertExists()
        compose.onNodeWithContentDescription("Current Kp index").performClick()
        assertEquals(Urls.resolve(KpIndexOption.KP_INDEX.url), lightbox.value)
        compose.onNodeWithContentDescription("Close").performClick()
        assertEquals("", lightbox.value)
    }

    @Test fun sunShowsItsImageCardsAndASecondRefreshWithinFiveMinutesShowsTheCooldown() {
        val vm = SunDataState(service())
        compose.setContent { SunScreen(viewModel = vm, lightbox = lightbox) }
        compose.onNodeWithContentDescription("SUVI 131 Å: SUVI 131 wavelength").assertExists()
        compose.onNodeWithText("LASCO C2").assertExists()
        repeat(2) {
            compose.onRoot().performTouchInput { swipeDown() }
            compose.waitForIdle()
        }
        assertEquals(1, vm.state.value.index)
        val message = vm.state.value.cooldownMessage.orEmpty()
        assertTrue(message, Regex("Please wait (4m \\d+|5m 0)s until your next Sun data refresh.*").matches(message))
        compose.onNodeWithText(message).assertExists()
    }
}
