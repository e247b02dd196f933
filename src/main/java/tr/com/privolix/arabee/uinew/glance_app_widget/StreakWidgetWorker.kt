/*
 * Runs as a background job on the schedule set by StreakWidgetManagerImpl; each run builds a new
 * StreakWidget and asks it to refresh with the application context.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class StreakWidgetWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("StreakWidgetWorker", "StreakWidgetWorker doWork ")
        val streakWidget = StreakWidget()
        streakWidget.updateStreakWidget(applicationContext)
        // Reports success whenever updateStreakWidget returns normally, so WorkManager does not
        // retry that run.
        return Result.success()
    }
}
