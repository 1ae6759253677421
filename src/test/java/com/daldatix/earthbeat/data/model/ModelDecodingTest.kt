/*
 * Decodes literal backend JSON with a Json that ignores unknown keys and checks the Kotlin fields
 * it fills: digit-led keys mapped to named properties, an absent optional thumbnail, and an absent
 * required field.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's JSON decodes into the models with the Json the app builds (unknown keys ignored). */
@RunWith(RobolectricTestRunner::class)

class ModelDecodingTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test fun schumannAnalysisDecodesDigitKeysAndIgnoresUnknownOnes() {
        // The "extra" key has no property; without ignoreUnknownKeys decoding would throw. Only
        // the 30-minute burst and the column are checked.
        val data = json.decodeFromString<SchumannData>(
            """{"10min_burst":{"burst_percentage":12.5,"approximate_burst":3},
               "30min_burst":{"burst_percentage":40.0,"approximate_burst":7},
               "60min_burst":{"burst_percentage":81.0,"approximate_burst":9},
               "status":"success","measurement_column":12,"timestamp":"2026-12-01 10:00:00","extra":1}"""
        )
        assertEquals(BurstData(40.0, 7), data.thirtyMinBurst)
        assertEquals(12, data.measurementColumn)
    }

    @Test fun feedItemWithoutThumbnailDecodes() {
        val feed = json.decodeFromString<FeedResponse>(
            """{"items":[{"id":1,"title":"T","excerpt":"E","external_url":"https://x.example/1",
               "content_type":"video","category":"science","published_at":"2026-12-01",
               "source":{"name":"S"}}],"total":1,"limit":30,"offset":0}"""
        )
        // The item has no thumbnail key, so this passes only while thumbnailUrl has a null
        // default.
        assertNull(feed.items.single().thumbnailUrl)
        assertEquals("S", feed.items.single().source.name)
    }

    @Test(expected = SerializationException::class)
    fun missingRequiredFieldFails() {
        // approximate_burst is missing and has no default, so decoding throws (a missing field
        // raises a SerializationException subtype).
        json.decodeFromString<BurstData>("""{"burst_percentage":12.5}""")
    }
}
