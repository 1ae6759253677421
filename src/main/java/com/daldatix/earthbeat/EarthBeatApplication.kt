/*
 * Starts the process by configuring the purchases library and registering a recurring,
 * network-gated widget refresh.
 */
package com.daldatix.earthbeat

import android.app.Application

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.daldatix.earthbeat.widget.WidgetRefreshWorker
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

@HiltAndroidApp
class EarthBeatApplication : Application(), Configuration.Provider {
    // WorkManager initializes itself from this on first use where no startup provider ran first
    // (a host that runs no content providers before Application.onCreate).
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Runs in Application.onCreate, so the purchases setup happens before any activity is
        // created.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY")
                .build()
        )
        
        // Schedule periodic widget refresh (every 15 minutes)
        val workRequest = PeriodicWorkRequest.Builder(
            WidgetRefreshWorker::class.java,
            15,
            TimeUnit.MINUTES
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        
        // The fixed unique name with KEEP means that when a schedule under this name already
        // exists, later launches leave it in place instead of restarting its timer; 15 minutes is
        // WorkManager's minimum periodic interval.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "earthbeat_widget_refresh",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }
}
