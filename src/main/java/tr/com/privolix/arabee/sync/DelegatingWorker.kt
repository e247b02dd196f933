package tr.com.privolix.arabee.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.KClass
import tr.com.privolix.arabee.di.SyncWorkerEntryPoint

private const val WORKER_CLASS_NAME = "DelegatedWorkerClassName"

/**
 * Input data naming the worker that DelegatingWorker hands its work to.
 */
fun KClass<out CoroutineWorker>.delegatedData(): Data =
    Data.Builder()
        .putString(WORKER_CLASS_NAME, qualifiedName)
        .build()

/**
 * WorkManager builds workers through its default factory, which knows nothing of Hilt. This worker
 * asks Hilt's worker factory for the real worker named in its input data, so that worker gets its
 * injected repositories without the app replacing WorkManager's configuration.
 */
class DelegatingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private val workerClassName = workerParams.inputData.getString(WORKER_CLASS_NAME) ?: ""

    private val delegateWorker =
        EntryPointAccessors.fromApplication(appContext, SyncWorkerEntryPoint::class.java)
            .hiltSyncWorkerFactory()
            .createWorker(appContext, workerClassName, workerParams)
            as? CoroutineWorker
            ?: throw IllegalArgumentException("No Hilt worker for $workerClassName")

    override suspend fun getForegroundInfo(): ForegroundInfo = delegateWorker.getForegroundInfo()

    override suspend fun doWork(): Result = delegateWorker.doWork()
}
