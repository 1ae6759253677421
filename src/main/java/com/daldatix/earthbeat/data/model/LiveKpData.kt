/*
 * Holds one Kp reading decoded from JSON; every field defaults to null, so a missing key leaves
 * that field null rather than failing.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys onto camelCase properties.
 */
@Serializable
data class LiveKpData(
    val kp: Double? = null,
    @SerialName("kp_label") val kpLabel: String? = null,
    val level: String? = null,
    val color: String? = null,
    @SerialName("noaa_scale") val noaaScale: String? = null,
    val timestamp: String? = null,
    @SerialName("age_minutes") val ageMinutes: Int? = null,
)
