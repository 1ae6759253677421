/*
 * Decodes a list of FeedItem entries with integer total, limit and offset fields.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedResponse(
    val items: List<FeedItem>,
    val total: Int,
    val limit: Int,
    val offset: Int
)
