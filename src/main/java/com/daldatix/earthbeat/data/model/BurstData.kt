package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if either snake_case key is missing.
 */
@Serializable
data class BurstData(
    @SerialName("burst_percentage") val burstPercentage: Double,
    @SerialName("approximate_burst") val approximateBurst: Int
)
