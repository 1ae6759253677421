package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

/**
 * GCP2 API Response model
 */
@Serializable
data class Gcp2Response(
    val success: Boolean,
    val lastUpdate: Long? = null,
    val lastUpdateDate: String? = null,
    val source: String? = null,
    val scale: String? = null,
    val currentNetvar: Double? = null,
    val currentBand: Gcp2CurrentBand? = null,
    val totalPoints: Int = 0,
    val timeSpanHours: Double = 0.0,
    val dataPoints: List<Gcp2DataPoint> = emptyList(),
    val colorzones: List<Gcp2ColorZone> = emptyList()
)
