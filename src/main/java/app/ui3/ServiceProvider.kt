/*
 * Builds objects on demand for a dependency container. Get picks the singleton factory when group
 * is 0 and the view-model factory otherwise, then caseId selects the concrete object. Most cases
 * pull collaborators through the container's providers. Building the API (case 5) asks for the
 * Retrofit instance (case 6), which in turn needs the OkHttp client and the Json setup. A caseId
 * outside a factory's range throws AssertionError carrying that id.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import app.aura.AuraViewModel
import app.aurora.AuroraViewModel
import app.billing.PurchaseManager
import app.chart.SchumannViewModel
import app.evlavio.ui.ShareCardViewModel
import feed.FeedViewModel
import app.gcp.GcpViewModel
import app.notifications.settings.NotificationSettingsViewModel
import app.preferences.PreferencesViewModel
import app.remote.EarthBeatApi
import app.remote.EarthBeatRepository
import app.chart.ArchiveViewModel
import app.jallania.JallaniaViewModel
import app.settings.AppSettings
import app.quarano.QuaraNoViewModel
import app.status.StatusMessageService
import quarano.KpIndexViewModel
import app.ui.StatusViewModel
import app.ui2.PaywallViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.Contexts
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.create

/**
 * Provides the app's singletons (group 0) and view models (other groups), selected by case.
 */
class ServiceProvider(
    val container: AppContainer,
    val caseId: Int,
    val group: Int,
) : Provider<Any> {

    override fun get(): Any = when (group) {
        0 -> createSingleton(container, caseId)
        else -> createViewModel(container, caseId)
    }

    private fun createSingleton(c: AppContainer, id: Int): Any = when (id) {
        0 -> AppSettings(c.context)
        // A timeout of 0 means no read or connect timeout in OkHttp, and the logging interceptor
        // is added with its default settings.
        1 ->
            OkHttpClient
                .Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor())
                .build()
        // Ignoring unknown keys lets responses carry extra fields without failing decoding.
        2 -> Json { ignoreUnknownKeys = true }
        3 -> StatusMessageService(c.repository.get())
        4 -> EarthBeatRepository(c.api.get())
        // Creates the EarthBeatApi implementation from the Retrofit instance that the container
        // supplies.
        5 -> c.retrofit.get().create<EarthBeatApi>()
        6 ->
            Retrofit
                .Builder()
                .client(c.client.get())
                .baseUrl("https://backend.example/")
                .addConverterFactory(c.json.get().asConverterFactory("application/json".toMediaType()))
                .build()
        7 -> PurchaseManager(c.context, c.settings.get())
        else -> throw AssertionError(id)
    }

    /**
     * Each call builds a new view model, and several ids give the same type with the same
     * arguments: 3, 13 and 17 each give a ShareCardViewModel, and 6 and 9 each give a
     * NotificationSettingsViewModel.
     */
    private fun createViewModel(c: AppContainer, id: Int): ViewModel = when (id) {
        // The application object is taken from the container's context for view models that need
        // it.
        0 -> AuraViewModel(Contexts.getApplication(c.context), c.client.get(), c.json.get())
        1 -> AuroraViewModel(c.statusMessageService.get())
        2 -> StatusViewModel(c.statusMessageService.get())
        3 -> ShareCardViewModel(Contexts.getApplication(c.context), c.settings.get())
        4 -> FeedViewModel(c.repository.get(), c.statusMessageService.get())
        5 -> GcpViewModel(c.statusMessageService.get(), c.settings.get(), c.repository.get())
        6 -> NotificationSettingsViewModel(c.settings.get(), c.repository.get())
        7 -> QuaraNoViewModel(c.statusMessageService.get(), c.settings.get(), c.repository.get())
        // AppViewModel gets the settings provider and the purchase manager provider, the one that
        // case 7 of the singleton factory fills.
        8 -> AppViewModel(c.settings.get(), c.purchase.get())
        9 -> NotificationSettingsViewModel(c.settings.get(), c.repository.get())
        10 -> PaywallViewModel(c.purchase.get())
        11 -> PreferencesViewModel(c.settings.get())
        12 -> JallaniaViewModel(c.statusMessageService.get())
        13 -> ShareCardViewModel(Contexts.getApplication(c.context), c.settings.get())
        14 -> KpIndexViewModel(c.statusMessageService.get())
        15 -> SchumannViewModel(c.statusMessageService.get(), c.settings.get(), c.repository.get())
        16 -> ArchiveViewModel(c.settings.get(), c.repository.get())
        17 -> ShareCardViewModel(Contexts.getApplication(c.context), c.settings.get())
        else -> throw AssertionError(id)
    }
}
