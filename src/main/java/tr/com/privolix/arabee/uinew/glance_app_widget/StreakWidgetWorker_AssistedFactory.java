/*
 * Marks the factory type that builds StreakWidgetWorker from a Context and WorkerParameters
 * supplied at creation time.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StreakWidgetWorker_AssistedFactory extends WorkerAssistedFactory<StreakWidgetWorker> {
}
