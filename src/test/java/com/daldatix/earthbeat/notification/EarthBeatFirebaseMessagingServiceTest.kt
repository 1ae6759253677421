/*
 * Drives EarthBeatFirebaseMessagingService as Firebase would, created through Robolectric so its
 * fields are injected, through its two entry points. A new token must be stored in AppSettings and
 * posted to a local backend with default settings; an incoming data message must become a
 * notification on the alerts channel unless its body is blank. The token test's finally block
 * stops the backend and clears the base URL property even when an assertion fails.
 */
package com.daldatix.earthbeat.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chart.idleUntil
import app.remote.startBackend
import app.settings.AppSettings
import app.web.Urls
import com.daldatix.earthbeat.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EarthBeatFirebaseMessagingServiceTest {
    @get:Rule val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = AppSettings(context)

    /** The service as Firebase starts it: created, so Hilt injects its fields. */
    private fun service() = Robolectric.buildService(EarthBeatFirebaseMessagingService::class.java).create().get()

    /**
     * Title and body go into the data map, not a notification payload, which is what
     * onMessageReceived reads here.
     */
    private fun message(title: String, body: String) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", title).addData("body", body).build()

    @Test fun newTokenIsStoredAndRegisteredWithDefaultSettings() {
        val backend = startBackend(folder.root)
        try {
            service().onNewToken("fcm-token-2")

            // Nothing is checked until the backend holds an entry keyed by the token.
            idleUntil { backend.settings().containsKey("fcm-token-2") }
            val posted = backend.settings()["fcm-token-2"]!!
            // Defaults in this order: threshold 30 (a Long, as the backend returns it), timeframe
            // "10" as a string, "realtime", then both switches off.
            assertEquals(listOf(30L, "10", "realtime", false, false), listOf("burst_threshold", "analysis_timeframe",
                "notification_interval", "enabled", "weekly_overview_enabled").map { posted[it] })
            assertEquals("fcm-token-2", runBlocking { settings.deviceToken.first() })
        } finally {
            backend.stop()
            System.clearProperty(Urls.BASE_URL_PROPERTY)
        }
    }

    @Test fun messageWithBodyIsPostedOnTheAlertsChannelOneWithBlankBodyIsNot() {
        val service = service()
        service.onMessageReceived(message("Schumann burst", "45% in the last 30 minutes"))
        service.onMessageReceived(message("Empty", " "))

        val manager = context.getSystemService(NotificationManager::class.java)!!
        // single() fails if the blank-body message was posted too, so exactly one notification is
        // allowed.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("earthbeat_alerts", notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("earthbeat_alerts").importance)
        assertEquals("Schumann burst", notification.extras.getString(Notification.EXTRA_TITLE))
        // Tapping the notification must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
