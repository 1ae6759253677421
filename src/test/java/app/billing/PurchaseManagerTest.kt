/*
 * Checks that PurchaseManager.refresh copies the entitlement answer from Purchases, configured
 * here with the key "test", into AppSettings and into the widget's shared preferences. The first
 * refresh stores unsubscribed, and after grantForTest grants "pro" the second one stores
 * subscribed.
 */
package app.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import app.settings.setSubscribed
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseManagerTest {
    @Test fun refreshStoresTheStandInsAnswer() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Purchases is configured before PurchaseManager is created, so refresh has an instance to
        // query.
        val purchases = Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        val settings = AppSettings(context)
        val manager = PurchaseManager(context, settings)
        manager.refresh()
        assertFalse(settings.isSubscribed.first())
        purchases.grantForTest("pro")
        manager.refresh()
        assertTrue(settings.isSubscribed.first())
        // The widget reads its own preferences file, so the flag must be written there too, and
        // the false default makes a missing key fail the check.
        assertTrue(context.getSharedPreferences("earthbeat_widget_prefs", 0).getBoolean("widget_is_subscribed", false))
        // The settings store is one per process: leave the user unpaid for the next test.
        settings.setSubscribed(false)
    }
}
