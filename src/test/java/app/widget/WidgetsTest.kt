/*
 * Tests the home screen widgets under Robolectric against a StubBackend. One test covers
 * WidgetRefreshWorker downloading images and redrawing each placed widget. The other covers
 * EarthbeatWidget hiding its burst numbers from unpaid users. writeImage and placeWidget prepare
 * backend files and widget bindings, and texts flattens drawn views into their visible strings in
 * child order. Glance draws on the main looper, so the first test advances that looper while it
 * polls for both widgets' views.
 */
package app.widget

import StubBackend
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.remote.startBackend
import app.web.Urls
import com.daldatix.earthbeat.widget.AuroraWidgetReceiver
import com.daldatix.earthbeat.widget.SunWidgetReceiver
import com.daldatix.earthbeat.widget.WidgetRefreshWorker
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writes a small PNG at [path] of the stand-in's data folder [root]. */
fun writeImage(root: File, path: String) {
    // Creates the missing folders first, since every path used here is nested under images.
    val file = File(root, path).apply { parentFile!!.mkdirs() }
    // An 8 by 8 RGB image, written as PNG.
    ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file)
}

/** Places a widget of [receiver]'s kind under [appWidgetId], as a launcher would. */
fun placeWidget(context: Context, appWidgetId: Int, receiver: Class<*>) {
    // The provider info names the receiver class, and that class marks which kind of widget the id
    // holds.
    val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver) }
    shadowOf(AppWidgetManager.getInstance(context)).apply {
        // Registers the provider on Robolectric's shadow manager, then binds the id to it.
        addInstalledProvider(info)
        addBoundWidget(appWidgetId, info)
    }
}

/**
 * Depth first: a TextView gives its text and a ViewGroup its children's texts in index order; any
 * other view, or null, adds nothing.
 */
private fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetsTest {
    @get:Rule val folder = TemporaryFolder()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: StubBackend

    /**
     * Both tests start a backend, so backend is set whenever this runs.
     */
    @After fun stop() {
        backend.stop()
        System.clearProperty(Urls.BASE_URL_PROPERTY)
    }

    @Test fun workerRedrawsEachPlacedWidgetWithItsOwnKind() {
        writeImage(folder.root, "images/animations/ovation/south/latest.jpg")
        writeImage(folder.root, "images/animations/suvi/primary/304/latest.png")
        backend = startBackend(folder.root)
        // A synchronous executor makes WorkManager run work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // aurora_option_1 holds the option for widget id 1, here the southern view, which the
        // cached file name and subtitle checked below reflect.
        context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE).edit()
            .putString("aurora_option_1", "SOUTH").commit()
        placeWidget(context, 1, AuroraWidgetReceiver::class.java)
        placeWidget(context, 2, SunWidgetReceiver::class.java)

        // doWork is called directly, outside WorkManager's scheduling, and runBlocking waits until
        // the worker finishes.
        val result = runBlocking { TestListenableWorkerBuilder<WidgetRefreshWorker>(context).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        // Glance draws in its session worker, on the main looper, whose clock moves only when told.
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Polls for at most 20 seconds; each round moves the looper clock by 50 ms and sleeps 20
        // ms of real time so work on other threads can go on.
        val deadline = System.currentTimeMillis() + 20_000
        while ((widgets.getViewFor(1) == null || widgets.getViewFor(2) == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The worker caches one image per widget, named after its kind and option.
        assertTrue(File(context.cacheDir, "widget_aurora_south.jpg").exists())
        assertTrue(File(context.cacheDir, "widget_sun_suvi_304.jpg").exists())
        // Widget 1 shows the Aurora title with the southern subtitle, and widget 2 shows the Sun
        // title with SUVI 304.
        assertEquals(listOf("Aurora", "Southern hemisphere"), texts(widgets.getViewFor(1)))
        assertEquals(listOf("Sun", "SUVI 304"), texts(widgets.getViewFor(2)))
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test fun schumannWidgetShowsPlaceholdersToUnpaidUsers() {
        // Template for one burst window; only the percentage changes between the three.
        val burst = """{"burst_percentage":%s,"approximate_burst":1}"""
        File(folder.root, "schumann_analysis.json").writeText(
            """{"10min_burst":${burst.format("12.6")},"30min_burst":${burst.format("45")},"60min_burst":${burst.format("80")},
            "status":"success","measurement_column":1,"timestamp":"2026-01-05 11:00:00"}"""
        )
        backend = startBackend(folder.root)
        // Composes widget 1 into RemoteViews, inflates them into a FrameLayout and returns its
        // texts, so each call reflects the preferences at that moment.
        fun shown() = texts(runBlocking { EarthbeatWidget(1).compose(context) }.apply(context, FrameLayout(context)))
        // Unpaid, each of the three windows shows --% in place of its value.
        assertEquals(listOf("Burst Activity", "--%", "10m", "--%", "30m", "--%", "60m"), shown())

        context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("widget_is_subscribed", true).commit()
        // Paid, the values show rounded to whole percent: 12.6 becomes 13%, while 45 and 80 stay
        // as they are.
        assertEquals(listOf("Burst Activity", "13%", "10m", "45%", "30m", "80%", "60m"), shown())
    }
}
