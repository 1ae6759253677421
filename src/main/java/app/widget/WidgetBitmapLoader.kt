package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.web.Urls
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * The widgets' image cache (also called WidgetImageCache and BitmapLoader by its callers): an image is
 * downloaded through [Urls] into cacheDir/<fileName>, and the widget draws from that file.
 */
object WidgetBitmapLoader {

    /**
     * Downloads [url] and, when the bytes decode to a bitmap, overwrites the cached file with them.
     * A failed download or an undecodable answer gives null and leaves the last good file in place.
     */
    fun downloadBitmap(context: Context, url: String, fileName: String): Bitmap? {
        return try {
            val bytes = URL(Urls.resolve(url)).readBytes()
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            File(context.cacheDir, fileName).writeBytes(bytes)
            bitmap
        } catch (e: IOException) {
            Log.w("WidgetBitmapLoader", "download of $url failed", e)
            null
        }
    }

    /** The cached image, or null when none was downloaded yet. */
    fun loadCachedBitmap(context: Context, fileName: String): Bitmap? {
        val file = File(context.cacheDir, fileName)
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }
}
