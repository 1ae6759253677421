/*
 * Runs WidgetConfigActivity for a Sun widget placed with id 5, against a local backend that serves
 * one SUVI 131 image, picks that option and confirms. It then checks the activity's result, the
 * choice saved in SharedPreferences and the image cached for the widget. WorkManager runs on a
 * synchronous executor, so work the confirm enqueues runs inline, and the loop after Confirm waits
 * for the activity to finish before any result is read.
 */
package com.daldatix.earthbeat.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.remote.startBackend
import app.web.Urls
import app.widget.placeWidget
import app.widget.writeImage
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetConfigActivityTest {
    @get:Rule val folder = TemporaryFolder()
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun savesTheChosenOptionForItsWidgetAndReturnsOk() {
        // The cached widget_sun_suvi_131.jpg the last assertion expects comes from this served
        // file.
        writeImage(folder.root, "images/animations/suvi/primary/131/latest.png")
        val backend = startBackend(folder.root)
        try {
            WorkManagerTestInitHelper.initializeTestWorkManager(
                context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
            )
            placeWidget(context, 5, SunWidgetReceiver::class.java)
            val intent = Intent(context, WidgetConfigActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
            val activity = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get()
            // Before any choice the result is canceled, so leaving without confirming does not add
            // the widget.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

            compose.onNodeWithText("SUVI 131").performClick()
            // Confirm may lie below the options, so it is scrolled into view first.
            compose.onNodeWithText("Confirm").performScrollTo().performClick()
            // Polls for up to 20 seconds: each pass advances the main looper by 50 ms and sleeps
            // 20 ms of real time so background work can progress, stopping once the activity
            // finishes.
            val deadline = System.currentTimeMillis() + 20_000
            while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The default 0 is not the widget id, so a missing extra fails this check.
            assertEquals(5, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            val prefs = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
            // The key is WidgetKind.SUN's prefix, "_", then the widget id: "sun_option" and 5 give
            // "sun_option_5".
            assertEquals("SUVI_131", prefs.getString("sun_option_5", null))
            assertTrue(File(context.cacheDir, "widget_sun_suvi_131.jpg").exists())
        } finally {
            backend.stop()
            System.clearProperty(Urls.BASE_URL_PROPERTY)
        }
    }
}
