/*
 * Runs one startup step chosen by kind, casting host to the type that step needs, so a host of the
 * wrong type throws ClassCastException.
 */
package app.ui3

import app.billing.PurchaseManager
import com.daldatix.earthbeat.MainActivity
import kotlinx.coroutines.delay

/**
 * Startup work run by the main activity, the purchase manager, or a delayed callback.
 */
class MainStartupCoroutine(val host: Any, val enabled: Boolean, val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val prefs = (host as MainActivity).preferencesManager

                prefs.setEnabled(enabled)
            }
            1 -> {
                val prefs = (host as PurchaseManager).settings
                prefs.setEnabled(enabled)
                // When enabling, the settings state is not refreshed; only disabling goes on to
                // refreshState.
                if (enabled) return
                prefs.refreshState()
            }
            else -> {
                // The host callback runs only when enabled, after a 4000 ms delay.
                if (enabled) {
                    delay(4000)
                    (host as () -> Unit)()
                }
            }
        }
    }
}
