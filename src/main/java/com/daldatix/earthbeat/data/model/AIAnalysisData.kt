/*
 * Models an AI analysis payload decoded with kotlinx.serialization, mapping the snake_case
 * generated_at and valid_until keys and keeping timestamps and both keyed text maps as raw
 * strings.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AIAnalysisData(
    val status: String,
    @SerialName("generated_at") val generatedAt: String,
    @SerialName("valid_until") val validUntil: String,
    val scientific: Map<String, String>,
    val spiritual: Map<String, String>
)
