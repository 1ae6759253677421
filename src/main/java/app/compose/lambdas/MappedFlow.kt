package app.compose.lambdas

import androidx.datastore.preferences.core.Preferences
import app.settings.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One AppSettings flow: the stored preferences mapped to the value of one key, chosen by kind,
 * with the key's default when nothing is stored.
 */
class MappedFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.map { read(it) }.distinctUntilChanged().collect(collector)

    private fun read(prefs: Preferences): Any? = when (kind) {
        6 -> prefs[AppSettings.notificationInterval] ?: "realtime"
        7 -> prefs[AppSettings.lastVersion]
        8 -> prefs[AppSettings.deviceToken] ?: ""
        9 -> prefs[AppSettings.weeklyOverviewEnabled] ?: false
        10 -> prefs[AppSettings.tomskReadingHidden] ?: false
        11 -> prefs[AppSettings.subscriptionUpdated]
        12 -> prefs[AppSettings.isSubscribed] ?: false
        13 -> prefs[AppSettings.devForcedSubscribed]
        14 -> prefs[AppSettings.burstThreshold] ?: 30
        15 -> prefs[AppSettings.analysisTimeframe] ?: "10"
        16 -> prefs[AppSettings.notificationsEnabled] ?: false
        17 -> prefs[AppSettings.tomskWeeklyHidden] ?: false
        18 -> prefs[AppSettings.readingMode] ?: "scientific"
        // Tab order is stored as comma-separated ids, hidden tabs as a set of id strings.
        19 -> prefs[AppSettings.tabOrderIds]?.split(',')?.mapNotNull { it.toIntOrNull() } ?: AppSettings.INITIAL
        20 -> prefs[AppSettings.hiddenTabIds]?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet<Int>()
        else -> throw AssertionError(kind)
    }
}
