/*
 * Puts the SyncWorker assisted factory into a multibound map keyed by SyncWorker's fully qualified
 * class name, so a map-based worker factory can look it up by that name.
 */
package tr.com.privolix.arabee.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("tr.com.privolix.arabee.sync.SyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWorker_AssistedFactory factory);
}
