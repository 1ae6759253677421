/*
 * Holds one labeled value range and its RGB channels, decoded from snake_case JSON keys.
 */
package com.daldatix.earthbeat.data.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Gcp2ColorZone(
    @SerialName("range_name")
    val rangeName: String,
    val label: String,
    @SerialName("range_start")
    val rangeStart: Double,
    @SerialName("range_end")
    val rangeEnd: Double,
    val red: Int,
    val green: Int,
    val blue: Int
) {
    fun toColor(): Color {
        // Scales each 0–255 channel by 1/255f, so 255 becomes 1.0 and 51 becomes 0.2.
        return Color(
            red = red / 255f,
            green = green / 255f,
            blue = blue / 255f
        )
    }
}
