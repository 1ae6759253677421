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

/** Stores the hidden tab ids (hidden_tab_ids, a set of id strings). */
suspend fun AppSettings.setHiddenTabIds(ids: Set<Int>) { dataStore.edit { it[AppSettings.hiddenTabIds] = ids.map(Int::toString).toSet() } }

/** Stores the tab order (tab_order_ids, comma-separated ids); an empty list means the default order. */
suspend fun AppSettings.setTabOrder(ids: List<Int>) { dataStore.edit { it[AppSettings.tabOrderIds] = ids.joinToString(",") } }

/** Stores the notification settings the settings screen saves, in one edit. */
suspend fun AppSettings.setNotificationSettings(
    enabled: Boolean,
    burstThreshold: Int,
    analysisTimeframe: String,
    notificationInterval: String,
    weeklyOverviewEnabled: Boolean
) {
    dataStore.edit {
        it[AppSettings.notificationsEnabled] = enabled
        it[AppSettings.burstThreshold] = burstThreshold
        it[AppSettings.analysisTimeframe] = analysisTimeframe
        it[AppSettings.notificationInterval] = notificationInterval
        it[AppSettings.weeklyOverviewEnabled] = weeklyOverviewEnabled
    }
}

/** Stores the FCM device token (device_token). */
suspend fun AppSettings.setDeviceToken(token: String) {
    dataStore.edit { it[AppSettings.deviceToken] = token }
}
