/*
 * Serializable wrapper that holds a list of space weather readings alongside a separate count
 * field.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuaraNoHistoryResponse(
    val readings: List<QuaraNoReading>,
    val count: Int,
)
