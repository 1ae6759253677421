package com.daldatix.earthbeat.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.remote.EarthBeatApi
import app.remote.registerToken
import com.daldatix.earthbeat.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.AppSettings
import app.settings.setDeviceToken

private const val NOTIFICATION_CHANNEL_ID = "earthbeat_alerts"

/**
 * Firebase Cloud Messaging service that shows incoming push messages as notifications.
 * Title and body come from the notification payload, falling back to the data payload.
 */
@AndroidEntryPoint
class EarthBeatFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var api: EarthBeatApi

    @Inject
    lateinit var settingsStore: AppSettings

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Creating a channel whose id already exists does not change the user's importance
        // settings, so doing this on every message is harmless. It must exist before posting to it
        // on Android 8+.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "EarthBeat Alerts",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Alerts for Schumann resonance bursts and space weather events"
        }
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)

        // Extract title and body from notification or data payload
        val title = message.notification?.title
            ?: message.data["title"]
            ?: "EarthBeat"
        val body = message.notification?.body
            ?: message.data["body"]
            ?: ""

        // Messages with no body in either payload post nothing. A missing title falls back to
        // "EarthBeat".
        if (body.isBlank()) return

        // Open app when notification is tapped
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java).apply {
                // Tapping always starts MainActivity in a fresh task, discarding any existing back
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The notification goes to the channel created above, so it inherits that channel's high
        // importance.
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        val manager = getSystemService(NotificationManager::class.java)!!
        // The id is the millisecond clock cut to Int, so each message adds a new notification. Two
        // in the same millisecond share an id and the later replaces the earlier.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Hand the refreshed FCM device token over off the main thread: stored first, so it stays
        // stored if the request fails; a failed request is ignored (as in app/task/SuspendTask.kt).
        CoroutineScope(Dispatchers.IO).launch {
            settingsStore.setDeviceToken(token)
            runCatching { api.registerToken(token) }
        }
    }
}
