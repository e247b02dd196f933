/*
 * Marks the assisted factory that WorkManager's Hilt integration uses to build SyncWorker
 * instances.
 */
package tr.com.privolix.arabee.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
