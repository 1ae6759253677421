/*
 * Deserializes one history entry; its three lists default to empty when the JSON omits them, and
 * their elements may be null.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SchumannHistoryReading(
    val t: String,
    val f: List<Double?> = emptyList(),
    val a: List<Double?> = emptyList(),
    val q: List<Double?> = emptyList(),
)
