/*
 * Builds StreakWidgetManagerImpl objects from a Context provider. create wraps the provider in a
 * new factory; each get call then asks the provider for a Context and passes it to newInstance, so
 * every call yields a separate manager.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakWidgetManagerImpl_Factory implements Factory<StreakWidgetManagerImpl> {
  private final Provider<Context> contextProvider;

  public StreakWidgetManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreakWidgetManagerImpl get() {
    // The Context is fetched on each call rather than once at construction.
    return newInstance(contextProvider.get());
  }

  public static StreakWidgetManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new StreakWidgetManagerImpl_Factory(contextProvider);
  }

  public static StreakWidgetManagerImpl newInstance(Context context) {
    return new StreakWidgetManagerImpl(context);
  }
}
