package app.chart

import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.SchumannData

/** 🎯 Data class để hold toàn bộ State của màn hình UI */
data class TomskUiState(
    val schumannData: SchumannData?,
    val aiAnalysis: AIAnalysisData?,
    val statusBannerMessage: String?,
    val isRefreshing: Boolean,
    val isSubscribed: Boolean,
    val notificationsEnabled: Boolean,
    val readingMode: String,
    val currentReadingHidden: Boolean,
    val weeklyOverviewHidden: Boolean,
    val cooldownMessage: String?,
    val lastUpdateTime: String?,
    val imageUrls: TomskImageUrls
) {
    /** The state before anything is loaded: the stored defaults of each setting. */
    constructor() : this(null, null, null, false, false, false, "scientific", false, false, null, null, TomskImageUrls())

    companion object {
        /**
         * The copy the Java collectors (StateFlowUpdater, ViewModelActionLambda) call: a set bit i
         * of [mask] keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: TomskUiState, schumannData: SchumannData?, aiAnalysis: AIAnalysisData?, statusBannerMessage: String?,
            isRefreshing: Boolean, isSubscribed: Boolean, notificationsEnabled: Boolean, readingMode: String?,
            currentReadingHidden: Boolean, weeklyOverviewHidden: Boolean, cooldownMessage: String?, lastUpdateTime: String?,
            imageUrls: TomskImageUrls?, mask: Int
        ): TomskUiState = TomskUiState(
            if (mask and 1 != 0) state.schumannData else schumannData,
            if (mask and 2 != 0) state.aiAnalysis else aiAnalysis,
            if (mask and 4 != 0) state.statusBannerMessage else statusBannerMessage,
            if (mask and 8 != 0) state.isRefreshing else isRefreshing,
            if (mask and 16 != 0) state.isSubscribed else isSubscribed,
            if (mask and 32 != 0) state.notificationsEnabled else notificationsEnabled,
            if (mask and 64 != 0) state.readingMode else readingMode!!,
            if (mask and 128 != 0) state.currentReadingHidden else currentReadingHidden,
            if (mask and 256 != 0) state.weeklyOverviewHidden else weeklyOverviewHidden,
            if (mask and 512 != 0) state.cooldownMessage else cooldownMessage,
            if (mask and 1024 != 0) state.lastUpdateTime else lastUpdateTime,
            if (mask and 2048 != 0) state.imageUrls else imageUrls!!
        )
    }
}
