/*
 * A labeled band whose rgb JSON array converts to a Compose Color.
 */
package com.daldatix.earthbeat.data.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

@Serializable
data class Gcp2CurrentBand(
    val label: String,
    val rgb: List<Int> // List of 3 ints: [red, green, blue]
) {
    fun toColor(): Color {
        // Lists without exactly three entries yield Color.Unspecified instead of an index error.
        return if (rgb.size == 3) {
            Color(
                red = rgb[0] / 255f,
                green = rgb[1] / 255f,
                blue = rgb[2] / 255f
            )
        } else {
            Color.Unspecified
        }
    }
}
