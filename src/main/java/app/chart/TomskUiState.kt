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
)
