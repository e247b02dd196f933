/*
 * Supplies GetSyllabusUseCase instances by resolving an OfflineFirstRepo provider and then a
 * DataStoreManager provider on each get(). Both values are passed to newInstance, which calls the
 * constructor.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSyllabusUseCase_Factory implements Factory<GetSyllabusUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetSyllabusUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetSyllabusUseCase get() {
    // Each call runs newInstance, which uses new, so every get() returns a fresh use case object
    // even when the providers hand back shared dependencies.
    return newInstance(offlineFirstRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetSyllabusUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetSyllabusUseCase_Factory(offlineFirstRepoProvider, dataStoreManagerProvider);
  }

  public static GetSyllabusUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DataStoreManager dataStoreManager) {
    // Parameter order mirrors the use case constructor, with the repository first.
    return new GetSyllabusUseCase(offlineFirstRepo, dataStoreManager);
  }
}
