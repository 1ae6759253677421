/*
 * Describes one feed entry decoded from JSON, mapping snake_case keys to properties and nesting
 * its source as a FeedSource.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only thumbnailUrl has a default, so decoding fails when any other key is missing.
 */
@Serializable
data class FeedItem(
    val id: Int,
    val title: String,
    val excerpt: String,
    @SerialName("external_url") val externalUrl: String,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("content_type") val contentType: String,
    val category: String,
    @SerialName("published_at") val publishedAt: String,
    val source: FeedSource
)
