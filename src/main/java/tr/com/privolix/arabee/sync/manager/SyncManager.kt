/*
 * Defines how callers observe whether a sync is running and ask for one.
 */
package tr.com.privolix.arabee.sync.manager

import kotlinx.coroutines.flow.Flow

interface SyncManager {
    val isSyncing: Flow<Boolean>
    fun requestSync()
}
