/*
 * Supplies NetworkMonitorImpl instances from a Context and a SyncManager. Both come from providers
 * stored at construction. On every get call both providers are resolved and passed through
 * newInstance to the constructor, so each call builds a new monitor unless the binding is scoped.
 */
package tr.com.privolix.arabee.sync.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.sync.manager.SyncManager;

public final class NetworkMonitorImpl_Factory implements Factory<NetworkMonitorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public NetworkMonitorImpl_Factory(Provider<Context> contextProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.contextProvider = contextProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public NetworkMonitorImpl get() {
    return newInstance(contextProvider.get(), syncManagerProvider.get());
  }

  public static NetworkMonitorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new NetworkMonitorImpl_Factory(contextProvider, syncManagerProvider);
  }

  /**
   * Builds a monitor directly from dependencies the caller has already resolved.
   */
  public static NetworkMonitorImpl newInstance(Context context, SyncManager syncManager) {
    return new NetworkMonitorImpl(context, syncManager);
  }
}
