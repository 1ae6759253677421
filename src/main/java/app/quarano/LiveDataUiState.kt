package app.quarano

import com.daldatix.earthbeat.data.model.Gcp2Response
import com.daldatix.earthbeat.data.model.LiveKpData
import com.daldatix.earthbeat.data.model.LiveQuaraNoData
import history.SpaceWeatherHistory

/**
 * harmonicHistory keeps a Result per harmonic, so failed loads sit beside successful ones. Each
 * history kind has its own loading flag, and the expanded fields are null when nothing is
 * expanded.
 */
data class LiveDataUiState(
    val harmonics: List<HarmonicDisplayModel>,
    val kp: LiveKpData?,
    val quaraNo: LiveQuaraNoData?,
    val gcp2: Gcp2Response?,
    val isLoading: Boolean,
    val hasData: Boolean,
    val isSubscribed: Boolean,
    val statusBannerMessage: String?,
    /** Number of the harmonic whose history row is currently expanded, or null. */
    val expandedHarmonic: Int?,
    /** Geo row key whose history panel is expanded, or null. */
    val expandedGeoRow: String?,
    /** History for the harmonics, keyed by harmonic. */
    val harmonicHistory: Map<Int, Result<List<DataPoint>>>,
    val isLoadingHarmonicHistory: Boolean,
    /** Space-weather history, or null. */
    val quaraNoHistory: SpaceWeatherHistory?,
    val isLoadingGeoHistory: Boolean,
    /** True while GCP2 history is loading. */
    val isLoadingGcp2History: Boolean,
) {
    /** The expanded geo row under the name the cards compare with selectSource's key. */
    val source: String? get() = expandedGeoRow

    /** Pull-to-refresh shows the loading of the live readings. */
    val isRefreshing: Boolean get() = isLoading
}
