/*
 * Implements the StreakWidgetWorker assisted factory by forwarding each create call, with its
 * Context and WorkerParameters, to a StreakWidgetWorker_Factory. The static create wraps one such
 * implementation in an InstanceFactory, so the returned Provider hands out that same object every
 * time.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StreakWidgetWorker_AssistedFactory_Impl implements StreakWidgetWorker_AssistedFactory {
  private final StreakWidgetWorker_Factory delegateFactory;

  StreakWidgetWorker_AssistedFactory_Impl(StreakWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StreakWidgetWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<StreakWidgetWorker_AssistedFactory> create(
      StreakWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StreakWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
