/*
 * Produces what the home-screen aura widget needs, picked by variant. Variant 0 downloads a JSON
 * sidecar, then the image for that sidecar's timestamp, renders a framed square bitmap, caches it
 * as a JPEG in the app cache and returns it. Any other variant clears stale Glance receivers
 * instead. The cached JPEG is the only state that persists between calls: every failed render
 * falls back to whichever frame was last saved successfully, or to null if none was ever saved.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.daldatix.earthbeat.data.model.AuraSidecar
import app.aura.AuraFormat
import app.aura.BitmapProcessor
import app.aura.AuraLayoutSpec
import app.web.Urls
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Instant
import java.time.format.DateTimeParseException

class AuraWidgetUpdater(private val variant: Int, private val context: Context) {
    /**
     * Returns the rendered Bitmap (or null) for variant 0, and Unit for every other variant, so
     * callers must cast the result.
     */
    suspend fun run(): Any? {
        if (variant == 0) {
            return fetchAndRender()
        }
        return updateWidgets()
    }

    private suspend fun fetchAndRender(): Bitmap? {
        var cachedFile = File(context.cacheDir, "widget_aura.jpg")
        try {
            var sidecar: AuraSidecar = Json { ignoreUnknownKeys = true }
                .decodeFromString(AuraSidecar.serializer(), String(URL(Urls.resolve("https://data.example/aurora/latest.json")).readBytes()))
            // Cache-busting version: sidecar timestamp, else the current time rounded down to the minute
            var tsEpoch: Long = try { Instant.parse(sidecar.generatedAt).epochSecond } catch (e: DateTimeParseException) { null } ?: (System.currentTimeMillis() / 60000) * 60
            var rawBmp = URL(Urls.resolve("https://data.example/aurora/latest_1x1.jpg?v=" + tsEpoch)).openStream().use {
                BitmapFactory.decodeStream(it)
            }
            // decodeStream yields null for undecodable data; nothing is overwritten then, so the
            // earlier cached frame survives.
            if (rawBmp == null) return fallbackBitmap(cachedFile)
            var framed = BitmapProcessor.renderFrame(rawBmp, AuraFormat.SQUARE, sidecar, AuraLayoutSpec.LARGE, false, false, true)
            // Only the framed output is saved, at JPEG quality 90, which makes the fallback return
            // the last successful render.
            FileOutputStream(cachedFile).use { framed.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            rawBmp.recycle()
            return framed
        } catch (e: Exception) {
            Log.w("AuraWidget", "fetchAndRender failed", e)
            return fallbackBitmap(cachedFile)
        }
    }

    private fun fallbackBitmap(cachedFile: File): Bitmap? {
        return if (cachedFile.exists()) BitmapFactory.decodeFile(cachedFile.absolutePath) else null
    }

    /**
     * Drops from Glance's store the receivers of this package that are no longer installed, through
     * Glance's GlanceAppWidgetManager.cleanReceivers().
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private suspend fun updateWidgets() {
        GlanceAppWidgetManager(context).cleanReceivers()
    }
}
