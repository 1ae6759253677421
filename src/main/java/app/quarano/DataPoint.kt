package app.quarano

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * One point of a Live Data history chart at [time] (epoch ms): [value] for a space-weather series,
 * or a harmonic's [frequency], [amplitude] and [quality].
 */
data class DataPoint(
    val time: Long,
    val value: Double? = null,
    val frequency: Double? = null,
    val amplitude: Double? = null,
    val quality: Double? = null,
) {
    companion object {
        /** Epoch ms of a backend time ("2026-01-05T10:00:00Z", or zone-less UTC); null if unreadable. */
        fun timeOf(t: String): Long? =
            (runCatching { Instant.parse(t) }.getOrNull()
                ?: runCatching { LocalDateTime.parse(t.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }.getOrNull())
                ?.toEpochMilli()
    }
}
