/*
 * Supplies a BatchUtil built from a Context and a DataStoreManager, both drawn from providers and
 * passed to ViewModelModule's provideBatchUtil. create wires the two providers once; each later
 * get resolves them again and calls the module, and a null return raises an exception.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.BatchUtil;

public final class ViewModelModule_ProvideBatchUtilFactory implements Factory<BatchUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ViewModelModule_ProvideBatchUtilFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public BatchUtil get() {
    // The argument order must match provideBatchUtil's parameters: the context first, then the
    // data store manager.
    return provideBatchUtil(contextProvider.get(), dataStoreManagerProvider.get());
  }

  public static ViewModelModule_ProvideBatchUtilFactory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ViewModelModule_ProvideBatchUtilFactory(contextProvider, dataStoreManagerProvider);
  }

  /**
   * Being static, this lets callers that already hold both objects skip the providers and still
   * get the null check.
   */
  public static BatchUtil provideBatchUtil(Context context, DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBatchUtil(context, dataStoreManager));
  }
}
