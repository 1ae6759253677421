/*
 * Immutable UI snapshot: selected and shown aspects, bitmap, caption, loading, error and cooldown
 * message.
 */
package app.aura

import android.graphics.Bitmap

data class AuraUiState(
    val selectedAspect: AuraFormat,
    val displayBitmap: Bitmap?,
    val displayAspect: AuraFormat,
    val lastUpdatedCaption: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val cooldownMessage: String?
)
