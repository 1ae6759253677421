package com.daldatix.earthbeat.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.widget.WidgetRefreshAction

/**
 * Refreshes the home-screen widgets in the background.
 */
class WidgetRefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The eight widget kinds (WidgetRefreshAction 0 to 7) update in parallel. An exception in one
     * cancels the rest and returns failure rather than retry, so WorkManager does not rerun this attempt.
     */
    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                (0..7).map { launch { WidgetRefreshAction(it, this@WidgetRefreshWorker).run() } }.joinAll()
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
