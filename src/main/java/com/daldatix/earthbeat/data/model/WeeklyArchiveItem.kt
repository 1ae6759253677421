/*
 * Serializable entry for one weekly archive, mapping snake_case JSON keys such as week_start and
 * image_url onto camelCase properties; every field is required on decode.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyArchiveItem(
    @SerialName("week_start") val weekStart: String,
    @SerialName("week_end") val weekEnd: String,
    @SerialName("week_number") val weekNumber: Int,
    val year: Int,
    @SerialName("image_url") val imageUrl: String,
)
