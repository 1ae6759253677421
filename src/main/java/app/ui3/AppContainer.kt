/*
 * Wires the app's singletons into Hilt. AppContainer receives the application context and a
 * Provider for each binding. Each method in AppModule passes that container to a ServiceProvider
 * with a case id from 0 to 7, following the order of AppContainer's Provider fields, and casts
 * what get() returns. Because the container holds Providers, building it resolves none of the
 * bindings; a binding is built only when get() is called on its Provider. @Singleton on each
 * method makes Hilt keep the first result for the SingletonComponent's lifetime.
 */
package app.ui3

import android.content.Context
import app.billing.PurchaseManager
import app.remote.EarthBeatApi
import app.remote.EarthBeatRepository
import app.settings.AppSettings
import app.status.StatusMessageService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The app component's bindings as ServiceProvider reads them, each resolved on demand. */
@Singleton
class AppContainer @Inject constructor(
    @ApplicationContext val context: Context,
    val settings: Provider<AppSettings>,
    val client: Provider<OkHttpClient>,
    val json: Provider<Json>,
    val statusMessageService: Provider<StatusMessageService>,
    val repository: Provider<EarthBeatRepository>,
    val api: Provider<EarthBeatApi>,
    val retrofit: Provider<Retrofit>,
    val purchase: Provider<PurchaseManager>,
)

/** The app's singletons, each built by ServiceProvider's group 0 under its case id. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Each cast must match the type its case id builds. A mismatch, such as swapping ids 0 and 1,
     * throws ClassCastException the first time Hilt asks for that binding, not at compile time.
     */
    @Provides @Singleton fun settings(c: AppContainer) = ServiceProvider(c, 0, 0).get() as AppSettings
    @Provides @Singleton fun client(c: AppContainer) = ServiceProvider(c, 1, 0).get() as OkHttpClient
    @Provides @Singleton fun json(c: AppContainer) = ServiceProvider(c, 2, 0).get() as Json
    @Provides @Singleton fun statusMessageService(c: AppContainer) = ServiceProvider(c, 3, 0).get() as StatusMessageService
    @Provides @Singleton fun repository(c: AppContainer) = ServiceProvider(c, 4, 0).get() as EarthBeatRepository
    @Provides @Singleton fun api(c: AppContainer) = ServiceProvider(c, 5, 0).get() as EarthBeatApi
    @Provides @Singleton fun retrofit(c: AppContainer) = ServiceProvider(c, 6, 0).get() as Retrofit
    @Provides @Singleton fun purchase(c: AppContainer) = ServiceProvider(c, 7, 0).get() as PurchaseManager
}
