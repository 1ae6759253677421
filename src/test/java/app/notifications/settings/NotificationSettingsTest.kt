/*
 * Tests the notification settings screen and NotificationSettingsViewModel against a backend
 * started on a temporary folder. showScreen stores the starting values, builds the view model and
 * waits until it has loaded them. The first test changes every control, saves, then checks what
 * the backend received for the device token and what AppSettings now holds. The second test checks
 * that the threshold buttons stop at 100 and 10.
 */
package app.notifications.settings

import StubBackend
import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.chart.idleUntil
import app.remote.appRepository
import app.remote.startBackend
import app.settings.AppSettings
import app.settings.setDeviceToken
import app.settings.setNotificationSettings
import app.web.Urls
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsTest {
    @get:Rule val compose = createComposeRule()
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StubBackend
    /**
     * Built once per test instance over the application context and shared with showScreen and the
     * assertions.
     */
    private val settings = AppSettings(ApplicationProvider.getApplicationContext())

    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    /** Shows the screen once the view model holds the stored [threshold] and weekly flag. */
    private fun showScreen(threshold: Int, weekly: Boolean, enabled: Boolean): NotificationSettingsViewModel {
        backend = startBackend(folder.root)
        // Stored before the view model is created so that it loads them, with "10" and "realtime"
        // as the timeframe and interval that the screen shows as "10 min" and "Interval realtime".
        runBlocking { settings.setNotificationSettings(enabled, threshold, "10", "realtime", weekly) }
        val vm = NotificationSettingsViewModel(settings, appRepository())
        compose.setContent { SettingsScreenContent(vm, onBack = {}) }
        // Waits for the stored threshold and weekly flag, because the view model reads them from
        // the store asynchronously.
        compose.waitUntil(5_000) { vm.uiState.value.run { burstThreshold == threshold && weeklyOverviewEnabled == weekly } }
        return vm
    }

    @Test fun saveStoresTheChosenValuesAndPostsThemForTheToken() {
        // Grants POST_NOTIFICATIONS to the shadow application before the enable switch is turned
        // on.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The token under which the backend is expected to record the posted settings.
        runBlocking { settings.setDeviceToken("settings-token") }
        showScreen(threshold = 30, weekly = true, enabled = false)

        // Each step changes one stored value: the first switch goes from false to true, the
        // timeframe from 10 to 30, the interval from realtime to hourly, and the threshold from 30
        // to 30 + 10 = 40. The last switch, the weekly one, goes from true to false.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("10 min").performClick()
        compose.onNodeWithText("30 min").performClick()
        compose.onNodeWithText("Interval realtime").performClick()
        compose.onNodeWithText("Interval hourly").performClick()
        compose.onNodeWithContentDescription("Raise threshold").performClick()
        compose.onAllNodes(isToggleable()).onLast().performScrollTo().performClick()
        compose.onNodeWithText("Save settings").performScrollTo().performClick()

        // The post is asynchronous, so the test polls until the backend holds settings under the
        // token.
        idleUntil { backend.settings().containsKey("settings-token") }
        val posted = backend.settings()["settings-token"]!!
        // The posted threshold is checked as 40L, a Long, while AppSettings gives back an Int, and
        // the post must also carry is_production true and platform "android".
        assertEquals(listOf(true, 40L, "30", "hourly", false, true, "android"),
            listOf("enabled", "burst_threshold", "analysis_timeframe", "notification_interval",
                "weekly_overview_enabled", "is_production", "platform").map { posted[it] })
        runBlocking {
            assertEquals(listOf(true, 40, "30", "hourly", false), listOf(settings.notificationsEnabled.first(),
                settings.burstThreshold.first(), settings.analysisTimeframe.first(),
                settings.notificationInterval.first(), settings.weeklyOverviewEnabled.first()))
        }
    }

    @Test fun thresholdStepsStopAt100And10() {
        // Starting at 90, one raise reaches the top, 90 + 10 = 100, and nine lowers reach the
        // bottom, 100 − 9 × 10 = 10.
        val vm = showScreen(threshold = 90, weekly = false, enabled = true)
        val raise = compose.onNodeWithContentDescription("Raise threshold")
        val lower = compose.onNodeWithContentDescription("Lower threshold")

        raise.performClick()
        // At the bound the button is disabled, not merely clamped.
        raise.assertIsNotEnabled()
        assertEquals(100, vm.uiState.value.burstThreshold)
        repeat(9) { lower.performClick() }
        lower.assertIsNotEnabled()
        assertEquals(10, vm.uiState.value.burstThreshold)
        // The label must show the same value that the view model holds.
        compose.onNodeWithText("Alert threshold: 10%").assertExists()
    }
}
