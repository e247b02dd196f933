/*
 * Registers the StreakWidgetWorker assisted factory in a Dagger map of worker factories, keyed by
 * the worker's fully qualified class name.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StreakWidgetWorker_HiltModule {
  /**
   * The string key must stay equal to StreakWidgetWorker's full class name, or a lookup by that
   * name will not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(StreakWidgetWorker_AssistedFactory factory);
}
