/*
 * Hosts the Compose UI. When launched with a true screenshot_mode extra, it first applies optional
 * overrides from intent extras: dark theme and subscription state go into the injected settings, a
 * language tag becomes the app locale, and a one-time widget refresh is enqueued. The host of the
 * launch URI then decides whether the UI opens the support email.
 */
package com.daldatix.earthbeat

import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.daldatix.earthbeat.widget.WidgetRefreshWorker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.settings.AppSettings
import app.settings.setSubscribed

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesManager: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dark style with a transparent scrim draws the status bar over the content with light
        // icons.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        // A null intent or a missing extra both fall back to normal mode.
        val isScreenshotMode = intent?.getBooleanExtra("screenshot_mode", false) ?: false
        
        if (isScreenshotMode) {
             // Apply overrides passed in by screenshot automation
             if (intent.hasExtra("force_dark_mode")) {
                 val isDark = intent.getBooleanExtra("force_dark_mode", false)
                 // Applied only when the extra is present, so an absent extra leaves the stored
                 // theme preference as it was.
                 preferencesManager.darkThemeState.value = isDark
             }
             
             if (intent.hasExtra("force_subscribed")) {
                 val isSubscribed = intent.getBooleanExtra("force_subscribed", false)
                 // The in-memory state is set first so the first composition already sees the
                 // override.
                 preferencesManager.subscribedState.value = isSubscribed
                 CoroutineScope(Dispatchers.IO).launch {
                     preferencesManager.setSubscribed(isSubscribed)
                 }
                 // Blocks the main thread until the persisted write finishes, so the stored flag
                 // matches before the UI and the widget worker run.
                 runBlocking {
                     preferencesManager.setSubscribed(isSubscribed)
                 }
             }
             
             val forcedLocale = intent.getStringExtra("force_locale")
             if (forcedLocale != null) {
                 // Accepts comma-separated BCP 47 tags, for example "de-DE,fr".
                 val appLocale: androidx.core.os.LocaleListCompat = androidx.core.os.LocaleListCompat.forLanguageTags(forcedLocale)
                 AppCompatDelegate.setApplicationLocales(appLocale)
            }
            
            // Trigger an immediate widget refresh to pick up the screenshot mode overrides
            runBlocking {
                WorkManager.getInstance(this@MainActivity)
                    .enqueue(OneTimeWorkRequest.from(WidgetRefreshWorker::class.java))
            }
        }
        
        // Handle deep link for support email
        val host = intent?.data?.host

        // A normal launch has no data URI, so host is null and openSupportEmail is false.
        setContent {
            EarthBeatApp(
                openSupportEmail = host == "support",
                isScreenshotMode = isScreenshotMode
            )
        }

    }

}
