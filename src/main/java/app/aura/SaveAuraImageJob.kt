/*
 * Renders the source bitmap into a framed JPEG for sharing and writes it to the shared_images
 * cache directory. It removes old shared images before it writes. It returns the written file to
 * the caller.
 */
package app.aura

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal class SaveAuraImageJob(
    private val bitmap: Bitmap,
    private val request: AuraFormat,
    private val state: AuraViewModel,
) {
    fun run(): File {
        @Suppress("DEPRECATION")
        val rendered = BitmapProcessor.renderFrame(
            source = bitmap,
            aspect = request,
            sidecar = state.sidecar,
            spec = AuraLayoutSpec.STANDARD,
            opaqueFrame = true,
            showAttribution = true,
            mirrorTimes = false,
        )
        val shareDir = File(state.application.cacheDir, "shared_images").apply { mkdirs() }
        // Drop previously shared images older than one day
        val cutoff = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        // listFiles returns null when the directory can't be listed, and then no pruning happens.
        // Any failed delete is ignored.
        shareDir.listFiles()
            ?.filter { it.name.startsWith("schumann-aura-") && it.name.endsWith(".jpg") && it.lastModified() < cutoff }
            ?.forEach { f -> runCatching { f.delete() } }
        // A file that already has this name is overwritten.
        val out = File(shareDir, request.fileName)
        try {
            FileOutputStream(out).use { s ->
                rendered.compress(Bitmap.CompressFormat.JPEG, 92, s)
            }
        } finally {
            // Frees the rendered frame, also when writing fails; the input bitmap is not recycled here.
            rendered.recycle()
        }
        return out
    }
}
