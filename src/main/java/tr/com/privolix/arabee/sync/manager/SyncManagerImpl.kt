/*
 * Runs syncing as one unique WorkManager job and reports whether that job is running as a flow.
 * requestSync first checks the DataStoreManager flag and schedules work only when a sync is
 * required. isSyncing watches work under the same unique name, so the two must keep sharing
 * syncWorkName.
 */
package tr.com.privolix.arabee.sync.manager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.SyncWorker

class SyncManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager,
) :
    SyncManager {
    private val syncWorkName = "SyncAppData"

    /**
     * Emits true while any work under the name is RUNNING; conflate lets slow collectors skip
     * intermediate values.
     */
    override val isSyncing: Flow<Boolean> =
        WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkFlow(syncWorkName)
            .map(List<WorkInfo>::anyRunning)
            .conflate()


    override fun requestSync() {
        if (dataStoreManager.syncRequired.not()) return
        // REPLACE cancels any pending or running job with this name and starts the new request
        // instead.
        WorkManager.getInstance(context).enqueueUniqueWork(
            syncWorkName,
            ExistingWorkPolicy.REPLACE,
            SyncWorker.startUpSyncWork()
        )
    }
}

private fun List<WorkInfo>.anyRunning() = any { it.state == WorkInfo.State.RUNNING }
