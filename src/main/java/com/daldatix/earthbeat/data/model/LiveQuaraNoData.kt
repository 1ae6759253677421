/*
 * Models one JSON object of seven optional numeric readings, with kotlinx.serialization mapping
 * the snake_case keys to camelCase properties.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key or a JSON null decodes to null
 * instead of failing. Callers must handle absent readings.
 */
@Serializable
data class LiveQuaraNoData(
    @SerialName("sw_speed") val swSpeed: Double? = null,
    @SerialName("sw_density") val swDensity: Double? = null,
    @SerialName("sw_temp") val swTemp: Double? = null,
    @SerialName("sw_bz") val swBz: Double? = null,
    @SerialName("sw_bt") val swBt: Double? = null,

    @SerialName("xray_flux") val xrayFlux: Double? = null,
    @SerialName("proton_10mev") val proton10mev: Double? = null,
)
