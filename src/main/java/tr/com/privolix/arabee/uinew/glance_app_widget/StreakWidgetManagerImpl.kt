/*
 * Schedules StreakWidgetWorker to run hourly through WorkManager under a single unique work name,
 * so the streak widget is refreshed in the background.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StreakWidgetManagerImpl @Inject constructor(@ApplicationContext private val context: Context) :
    StreakWidgetManager {

    /**
     * WorkManager keys the periodic job on this name, so repeated schedule calls target one job.
     */
    private val widgetWorkerName = "StreakWidgetUpdater"

    override fun schedule() {
        Log.d("StreakWidgetWorker", "StreakWidgetManagerImpl schedule ")
        val workRequest =
            PeriodicWorkRequestBuilder<StreakWidgetWorker>(1, TimeUnit.HOURS).build()

        // KEEP leaves an already enqueued job with this name untouched, so calling schedule again
        // does not restart the hourly period.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                widgetWorkerName,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }
}
