package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/**
 * The app's preferences file: the delegate that opens it once per process and the property it is
 * read through (AppSettings calls delegate.getValue(context, properties[0])).
 */
object SettingsDataStore {
    @JvmField
    val delegate = preferencesDataStore(name = "earthbeat_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(SettingsDataStore::delegate)
}

/** Stores the subscription flag and when it was last written. */
suspend fun AppSettings.setSubscribed(subscribed: Boolean) {
    dataStore.edit {
        it[AppSettings.isSubscribed] = subscribed
        it[AppSettings.subscriptionUpdated] = System.currentTimeMillis()
    }
}
