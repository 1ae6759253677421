/*
 * Unlike its sibling models, all four keys are required, though list entries may be null.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveSchumannData(
    val t: String,
    val f: List<Double?>,
    val a: List<Double?>,
    val q: List<Double?>,
)
