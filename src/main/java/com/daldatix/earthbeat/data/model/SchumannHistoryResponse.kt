/*
 * Serializable wrapper that pairs a list of Schumann history readings with a separate count value.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SchumannHistoryResponse(
    val readings: List<SchumannHistoryReading>,
    val count: Int,
)
