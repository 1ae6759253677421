/*
 * Live reading whose value and string timestamp default to null.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveGcpData(
    val value: Double? = null,
    val timestamp: String? = null
)
