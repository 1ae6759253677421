/*
 * Wraps every backend call of the app in a suspend method that resolves a fixed endpoint address
 * through Urls.resolve and hands it to EarthBeatApi. Each method runs its call inside runCatching,
 * so a network or parsing exception comes back as a failed Result instead of propagating to the
 * caller. No state is shared between calls, so they can be made in any order.
 */
package app.remote

import app.web.Urls
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.FeedResponse
import com.daldatix.earthbeat.data.model.Gcp2Response
import com.daldatix.earthbeat.data.model.LiveReadingsResponse
import com.daldatix.earthbeat.data.model.NotificationSettingsRequest
import com.daldatix.earthbeat.data.model.SchumannData
import com.daldatix.earthbeat.data.model.SchumannHistoryResponse
import com.daldatix.earthbeat.data.model.QuaraNoHistoryResponse
import com.daldatix.earthbeat.data.model.ViewStatusMessagesResponse
import com.daldatix.earthbeat.data.model.WeeklyArchiveResponse

/**
 * Holds no state beyond api, which stays publicly readable.
 */
class EarthBeatRepository(val api: EarthBeatApi) {

    suspend fun fetchLiveReadings(): Result<LiveReadingsResponse> {
        return runCatching {
            api.getLiveReadings(Urls.resolve("https://service-api.example/api/v1/live-readings.php"))
        }
    }

    suspend fun fetchAiAnalysis(): Result<AIAnalysisData> {
        return runCatching {
            api.getAiAnalysis(Urls.resolve("https://data-cloud.example/ai_analysis.json"))
        }
    }

    suspend fun fetchSchumannAnalysis(): Result<SchumannData> {
        return runCatching {
            api.getSchumannAnalysis(Urls.resolve("https://data-cloud.example/schumann_analysis.json"))
        }
    }

    /**
     * The hours count is written into the query string as given, with no range check here.
     */
    suspend fun fetchSchumannHistory(hours: Int): Result<SchumannHistoryResponse> {
        return runCatching {
            api.getSchumannHistory(Urls.resolve("https://service-api.example/api/v1/schumann-data.php?hours=$hours"))
        }
    }

    /**
     * The from and to strings go into the query unchanged, so callers must supply them in the
     * format the endpoint expects.
     */
    suspend fun fetchQuaraNo(from: String, to: String): Result<QuaraNoHistoryResponse> {
        return runCatching {
            api.getQuaraNo(Urls.resolve("https://service-api.example/api/v1/space-weather.php?from=$from&to=$to"))
        }
    }

    suspend fun fetchGcp2(hours: Int): Result<Gcp2Response> {
        return runCatching {
            api.getGcp2(Urls.resolve("https://service-api.example/api/v1/gcp2.php?hours=$hours"))
        }
    }

    /**
     * Paging is left to the caller: for example, limit=20 with offset=40 asks for the third page
     * of twenty items.
     */
    suspend fun fetchFeed(category: String, limit: Int, offset: Int): Result<FeedResponse> {
        return runCatching {
            val url = "https://service-api.example/api/v1/feed.php?category=$category&limit=$limit&offset=$offset"
            api.getFeed(Urls.resolve(url))
        }
    }

    suspend fun fetchViewStatusMessages(): Result<ViewStatusMessagesResponse> {
        return runCatching {
            api.getViewStatusMessages(Urls.resolve("https://service-api.example/api/v1/view-status-messages.php"))
        }
    }

    suspend fun fetchWeeklyArchive(): Result<WeeklyArchiveResponse> {
        return runCatching {
            api.getWeeklyArchive(Urls.resolve("https://service-api.example/api/v1/weekly-archive-list.php"))
        }
    }

    suspend fun updateNotificationSettings(request: NotificationSettingsRequest): Result<Unit> {
        return runCatching {
            api.updateNotificationSettings(Urls.resolve("https://service-api.example/api/v1/settings.php"), request)
            // Ending the block with Unit makes the Result type Unit whatever the api call returns,
            // so callers only learn success or failure.
            Unit
        }
    }

    suspend fun sendTestNotification(deviceToken: String): Result<Unit> {
        return runCatching {
            // The platform is fixed to android, so only the device token varies between calls.
            api.sendTestNotification(
                url = Urls.resolve("https://service-api.example/api/v1/test-notification.php"),
                deviceToken = deviceToken,
                platform = "android"
            )
            Unit
        }
    }

    /** Registers an FCM token with the backend under the token hand-over's default settings. */
    suspend fun registerDeviceToken(token: String): Result<Unit> {
        // Unlike the other methods, no address is resolved here, so the endpoint is left to the
        // api call itself.
        return runCatching { api.registerToken(token) }
    }
}
