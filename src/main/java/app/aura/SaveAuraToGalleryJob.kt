package app.aura

import android.graphics.Bitmap

/**
 * Frames [bitmap] with the headline and attribution and saves it to the gallery through
 * [AuraViewModel.saveBitmapToGallery]; true when the JPEG was written. The framed copy is recycled
 * even when saving throws.
 */
internal class SaveAuraToGalleryJob(
    private val bitmap: Bitmap,
    private val request: AuraFormat,
    private val state: AuraViewModel,
) {
    fun run(): Boolean {
        val rendered = BitmapProcessor.renderFrame(bitmap, request, state.sidecar, AuraLayoutSpec.STANDARD, true, true, false)
        try {
            return state.saveBitmapToGallery(rendered, request)
        } finally {
            rendered.recycle()
        }
    }
}
