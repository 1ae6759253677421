package app.quarano

import com.daldatix.earthbeat.data.model.LiveSchumannData

/** One Schumann harmonic of the live readings; [id] counts from 1 (H1 ≈ 7.8 Hz). */
data class HarmonicDisplayModel(
    val id: Int,
    val frequency: Double?,
    val amplitude: Double?,
    val quality: Double?,
) {
    /** The harmonic's number under the name the reading row uses. */
    val harmonic: Int get() = id

    companion object {
        fun of(data: LiveSchumannData): List<HarmonicDisplayModel> =
            data.f.indices.map { i -> HarmonicDisplayModel(i + 1, data.f[i], data.a.getOrNull(i), data.q.getOrNull(i)) }
    }
}
