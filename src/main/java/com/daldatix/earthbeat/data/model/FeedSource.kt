/*
 * Names the source of a FeedItem; a missing icon_url decodes to null.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedSource(
    val name: String,
    @SerialName("icon_url") val iconUrl: String? = null
)
