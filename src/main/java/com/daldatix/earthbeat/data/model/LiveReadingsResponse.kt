/*
 * Groups the four live sections of one JSON response, each nullable and null when its key is
 * absent.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The space_weather key decodes into the property quaraNo.
 */
@Serializable
data class LiveReadingsResponse(
    val schumann: LiveSchumannData? = null,
    val kp: LiveKpData? = null,
    @SerialName("space_weather") val quaraNo: LiveQuaraNoData? = null,
    val gcp: LiveGcpData? = null,
)
