/*
 * Creates SubmitBatchDataUseCase instances from an OfflineFirstRepo, a DataStoreManager and a
 * BatchUtil. The three providers are stored by the constructor or create() and resolved only in
 * get(), in field order. newInstance then calls the use case constructor.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;
import tr.com.privolix.arabee.utilities.BatchUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitBatchDataUseCase_Factory implements Factory<SubmitBatchDataUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  public SubmitBatchDataUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<BatchUtil> batchUtilProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.batchUtilProvider = batchUtilProvider;
  }

  @Override
  public SubmitBatchDataUseCase get() {
    // Java evaluates these arguments left to right. If the repository provider throws, the store
    // manager and BatchUtil providers are never called.
    return newInstance(offlineFirstRepoProvider.get(), dataStoreManagerProvider.get(), batchUtilProvider.get());
  }

  public static SubmitBatchDataUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<BatchUtil> batchUtilProvider) {
    return new SubmitBatchDataUseCase_Factory(offlineFirstRepoProvider, dataStoreManagerProvider, batchUtilProvider);
  }

  public static SubmitBatchDataUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DataStoreManager dataStoreManager, BatchUtil batchUtil) {
    // Parameter order mirrors the constructor. Callers with ready instances can call this directly
    // and skip the providers.
    return new SubmitBatchDataUseCase(offlineFirstRepo, dataStoreManager, batchUtil);
  }
}
