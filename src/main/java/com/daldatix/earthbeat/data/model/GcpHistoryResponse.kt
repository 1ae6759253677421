/*
 * Success flag plus history points; dataPoints stays null when absent.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GcpHistoryResponse(
    val success: Boolean,
    val dataPoints: List<GcpHistoryPoint>? = null
)
