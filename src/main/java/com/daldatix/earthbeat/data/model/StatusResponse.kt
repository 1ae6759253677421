/*
 * Serializable reply holding an active flag and an optional message, default null.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(val active: Boolean, val message: String? = null)
