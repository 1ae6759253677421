package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Single reading from the space weather history (compact `{t,…}` format).
 * All numeric fields are nullable and default to null when missing.
 */
@Serializable
data class QuaraNoReading(
    val t: String,
    @SerialName("kp_estimated") val kpEstimated: Double? = null,
    @SerialName("sw_speed") val swSpeed: Double? = null,
    @SerialName("sw_density") val swDensity: Double? = null,
    @SerialName("sw_temp") val swTemp: Double? = null,
    @SerialName("sw_bz") val swBz: Double? = null,
    @SerialName("sw_bt") val swBt: Double? = null,
    @SerialName("xray_flux") val xrayFlux: Double? = null,
    @SerialName("proton_10mev") val proton10mev: Double? = null,
)
