/*
 * One serializable sample pairing a Long timestamp with a netvar reading.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Gcp2DataPoint(
    val timestamp: Long,
    val netvar: Double
)
