/*
 * Supplies SyncManagerImpl instances built from a Context and a DataStoreManager, each taken from
 * its own provider. get resolves both on every call and passes them to newInstance, which calls
 * the constructor directly. Each call therefore yields a new SyncManagerImpl, and any sharing has
 * to come from how the binding is scoped.
 */
package tr.com.privolix.arabee.sync.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class SyncManagerImpl_Factory implements Factory<SyncManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SyncManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SyncManagerImpl get() {
    // The Context is resolved before the DataStoreManager, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), dataStoreManagerProvider.get());
  }

  public static SyncManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SyncManagerImpl_Factory(contextProvider, dataStoreManagerProvider);
  }

  public static SyncManagerImpl newInstance(Context context, DataStoreManager dataStoreManager) {
    return new SyncManagerImpl(context, dataStoreManager);
  }
}
