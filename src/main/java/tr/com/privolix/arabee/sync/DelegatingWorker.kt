package tr.com.privolix.arabee.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.KClass
import tr.com.privolix.arabee.di.SyncWorkerEntryPoint

/**
 * Input-data key under which a request names the worker that DelegatingWorker runs.
 */
private const val DELEGATE_WORKER_CLASS_NAME = "DelegatingWorkerClassName"

/**
 * Input data for a DelegatingWorker request that runs this worker class.
 */
internal fun KClass<out CoroutineWorker>.delegatedData(): Data =
    Data.Builder()
        .putString(DELEGATE_WORKER_CLASS_NAME, qualifiedName)
        .build()

/**
 * WorkManager can build this worker with any worker factory, as it needs only its context and
 * parameters. It then has Hilt's worker factory build the worker named in its input data, so that
 * worker gets its bindings, and runs it in its place.
 */
class DelegatingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private val delegateWorker: CoroutineWorker =
        EntryPointAccessors.fromApplication(appContext, SyncWorkerEntryPoint::class.java)
            .hiltSyncWorkerFactory()
            .createWorker(
                appContext,
                workerParams.inputData.getString(DELEGATE_WORKER_CLASS_NAME).orEmpty(),
                workerParams,
            ) as? CoroutineWorker
            ?: throw IllegalArgumentException("No worker to delegate to")

    override suspend fun getForegroundInfo(): ForegroundInfo = delegateWorker.getForegroundInfo()

    override suspend fun doWork(): Result = delegateWorker.doWork()
}
