package com.daldatix.earthbeat.widget

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import app.widget.EarthbeatWidget

/**
 * Refreshes the home-screen widgets in the background.
 */
class WidgetRefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The four updates run in sequence. An exception in one skips the rest and returns failure
     * rather than retry, so WorkManager does not rerun this attempt.
     */
    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                EarthbeatWidget(0).updateAll(applicationContext)
                EarthbeatWidget(3).updateAll(applicationContext)
                EarthbeatWidget(2).updateAll(applicationContext)
                EarthbeatWidget(4).updateAll(applicationContext)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
