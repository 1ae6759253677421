/*
 * Serializable archive listing wrapping WeeklyArchiveItem entries with a status and integer
 * counters; every field is required, and only generated_at is renamed.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyArchiveResponse(
    val status: String,
    val archives: List<WeeklyArchiveItem>,
    val count: Int,
    val checked: Int,
    val found: Int,
    @SerialName("generated_at") val generatedAt: String,
)
