/*
 * Performs one export of an aura bitmap: it either saves it to the gallery or shares it through a
 * system chooser. execute picks the path from kind. Each path runs its job on Dispatchers.IO, then
 * resumes on the caller's context. The outcome is reported through cooldownMessage in the view
 * model's state flow.
 */
package app.aura

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.core.content.FileProvider
import com.daldatix.earthbeat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class AuraExportAction(
    private val kind: Kind,
    private val bitmap: Bitmap,
    private val request: AuraFormat,
    private val state: AuraViewModel,
) {
    enum class Kind { SAVE_TO_GALLERY, SHARE }

    suspend fun execute() = when (kind) {
        Kind.SAVE_TO_GALLERY -> saveToGallery()
        Kind.SHARE -> share()
    }

    private suspend fun saveToGallery() {
        val app = state.application
        try {
            // The job returns a boolean, and that boolean alone picks the success or failure
            // toast.
            val saved = withContext(Dispatchers.IO) {
                SaveAuraToGalleryJob(bitmap, request, state).run()
            }
            state.state.update {
                it.copy(
                    cooldownMessage = app.getString(
                        if (saved) R.string.aura_saved_toast else R.string.aura_save_failed_toast,
                    ),
                )
            }
        } catch (e: Exception) {
            Log.w("AuraViewModel", "saveToGallery failed", e)
            // A thrown exception sets the same failure toast as a false result.
            state.state.update { it.copy(cooldownMessage = app.getString(R.string.aura_save_failed_toast)) }
        }
    }

    private suspend fun share() {
        val app = state.application
        try {
            val file = withContext(Dispatchers.IO) {
                SaveAuraImageJob(bitmap, request, state).run()
            }
            // getUriForFile throws if the file lies outside the provider's configured paths, and
            // that exception reaches the catch below.
            val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, "Schumann Aura \u00b7 auraapp.example")
                // NEW_TASK is needed because the start comes from the application context rather
                // than an activity, and the read grant lets the receiving app open the content
                // URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(send, "Share Schumann Aura")
            // The chooser is the intent actually started, so it needs NEW_TASK too.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(chooser)
        } catch (e: Exception) {
            Log.w("AuraViewModel", "share failed", e)
            // Unlike the save path, this message includes the raw exception text.
            state.state.update { it.copy(cooldownMessage = "Share failed: ${e.message}") }
        }
    }
}
