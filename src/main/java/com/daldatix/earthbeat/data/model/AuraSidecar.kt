/*
 * Models a JSON sidecar decoded with kotlinx.serialization: a UTC time span with a reading count,
 * three sized formats (each a width, a height and a URL), a data region given as top and bottom
 * fractions, and an ordering string.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuraSidecar(
    @SerialName("end_utc") val endUtc: String,
    @SerialName("start_utc") val startUtc: String,
    @SerialName("readings_count") val readingsCount: Int,
    @SerialName("generated_at") val generatedAt: String,
    val formats: Formats,
    @SerialName("data_region") val dataRegion: DataRegion,
    val ordering: String
) {
    /**
     * None of the three aspect keys has a default, so the input must contain all three.
     */
    @Serializable
    data class Formats(
        @SerialName("9x16") val format9x16: Format,
        @SerialName("4x5") val format4x5: Format,
        @SerialName("1x1") val format1x1: Format
    ) {
        @Serializable
        data class Format(val w: Int, val h: Int, val url: String)
    }

    /**
     * Both fractions are kept exactly as decoded, with no range check here.
     */
    @Serializable
    data class DataRegion(
        @SerialName("top_frac") val topFrac: Double,
        @SerialName("bottom_frac") val bottomFrac: Double
    )
}
