/*
 * Snapshot of the screen: response, loading flag, and error, cooldown and banner texts.
 */
package app.gcp

import com.daldatix.earthbeat.data.model.Gcp2Response

data class GcpUiState(
    val response: Gcp2Response?,
    val isLoading: Boolean,
    val error: String?,
    val cooldownMessage: String?,
    val statusBannerMessage: String?,
)
