/*
 * Checks that hidden tab ids and a tab order written through AppSettings come back through
 * AppViewModel's matching state flows. The test clears the store and writes both values. It then
 * collects both flows in an unconfined scope and waits with idleUntil until both hold data. Last,
 * it clears the store again on the IO dispatcher.
 */
package app.ui3

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.billing.PurchaseManager
import app.settings.AppSettings
import app.settings.setHiddenTabIds
import app.settings.setTabOrder
import app.chart.idleUntil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @Test fun storedHiddenTabsAndOrderComeBackThroughTheState() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val settings = AppSettings(context)
        runBlocking {
            // Clearing first removes values left by other tests, so the wait below can only end on
            // these writes.
            settings.dataStore.edit { it.clear() }
            settings.setHiddenTabIds(setOf(3, 8))
            settings.setTabOrder(listOf(6, 1))
        }
        val vm = AppViewModel(settings, PurchaseManager(context, settings))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Both flows are collected in this scope before the wait so their values can pick up the
        // stored data.
        vm.hiddenTabIds.launchIn(scope)
        vm.tabOrder.launchIn(scope)
        // The wait ends on non-empty values, which after the clear above can only be the stored
        // ones.
        idleUntil { vm.tabOrder.value.isNotEmpty() && vm.hiddenTabIds.value.isNotEmpty() }
        assertEquals(setOf(3, 8), vm.hiddenTabIds.value)
        assertEquals(listOf(6, 1), vm.tabOrder.value)
        // Leave nothing stored for the next test; the write finishes while the main looper runs.
        val cleared = scope.launch(Dispatchers.IO) { settings.dataStore.edit { it.clear() } }
        idleUntil { cleared.isCompleted }
    }
}
