/*
 * Serializable reply with a string-to-string messages map and an updatedAt string read from JSON
 * key updated_at; both may be absent.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewStatusMessagesResponse(
    val messages: Map<String, String> = emptyMap(),
    @SerialName("updated_at") val updatedAt: String = "",
)
