package app.remote

import app.web.Urls
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.FeedResponse
import com.daldatix.earthbeat.data.model.Gcp2Response
import com.daldatix.earthbeat.data.model.LiveReadingsResponse
import com.daldatix.earthbeat.data.model.NotificationSettingsRequest
import com.daldatix.earthbeat.data.model.QuaraNoHistoryResponse
import com.daldatix.earthbeat.data.model.SchumannData
import com.daldatix.earthbeat.data.model.SchumannHistoryResponse
import com.daldatix.earthbeat.data.model.ViewStatusMessagesResponse
import com.daldatix.earthbeat.data.model.WeeklyArchiveResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The backend's endpoints. Each call takes the full URL (already passed through [Urls.resolve]),
 * because the endpoints live on more than one host; the Retrofit base URL is not used.
 */
interface EarthBeatApi {

    @GET
    suspend fun getLiveReadings(@Url url: String): LiveReadingsResponse

    @GET
    suspend fun getAiAnalysis(@Url url: String): AIAnalysisData

    @GET
    suspend fun getSchumannAnalysis(@Url url: String): SchumannData

    @GET
    suspend fun getSchumannHistory(@Url url: String): SchumannHistoryResponse

    @GET
    suspend fun getQuaraNo(@Url url: String): QuaraNoHistoryResponse

    @GET
    suspend fun getGcp2(@Url url: String): Gcp2Response

    @GET
    suspend fun getFeed(@Url url: String): FeedResponse

    @GET
    suspend fun getViewStatusMessages(@Url url: String): ViewStatusMessagesResponse

    @GET
    suspend fun getWeeklyArchive(@Url url: String): WeeklyArchiveResponse

    /** Sends the request as a JSON body; an HTTP error status throws. */
    @POST
    suspend fun updateNotificationSettings(@Url url: String, @Body request: NotificationSettingsRequest)

    @FormUrlEncoded
    @POST
    suspend fun sendTestNotification(
        @Url url: String,
        @Field("device_token") deviceToken: String,
        @Field("platform") platform: String
    )
}

/**
 * Registers a new FCM token with the backend, with the default settings the token hand-over in
 * app/task/SuspendTask.kt sends.
 */
suspend fun EarthBeatApi.registerToken(token: String) {
    updateNotificationSettings(
        Urls.resolve("https://backend.example/api/v1/settings.php"),
        NotificationSettingsRequest(token, 30, "10", "realtime", false, false)
    )
}
