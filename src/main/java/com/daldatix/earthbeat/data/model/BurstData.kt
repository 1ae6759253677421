package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * Both fields are required, so decoding fails if either snake_case key is missing.
 */
@Serializable
data class BurstData(
    @SerialName("burst_percentage") val burstPercentage: Double,
    @SerialName("approximate_burst") val approximateBurst: Int
) {
    /** The burst percentage rounded to a whole number, as the Schumann widget shows it. */
    val value: Int get() = burstPercentage.roundToInt()
}
