/*
 * Serializable pairing of an integer timestamp with a double reading.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GcpHistoryPoint(
    val timestamp: Int,
    val value: Double
)
