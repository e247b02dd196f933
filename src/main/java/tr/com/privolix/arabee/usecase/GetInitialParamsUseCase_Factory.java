/*
 * Builds GetInitialParamsUseCase from an OfflineFirstRepo provider and a DataStoreManager
 * provider. create stores both providers in a new factory. get takes one value from each,
 * repository first, and newInstance passes them to the constructor. Each get call therefore yields
 * a new use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;

public final class GetInitialParamsUseCase_Factory implements Factory<GetInitialParamsUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetInitialParamsUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetInitialParamsUseCase get() {
    // The repository is drawn before the store, matching the constructor order. Whether either
    // value is shared depends on its provider, not on this factory.
    return newInstance(offlineFirstRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetInitialParamsUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetInitialParamsUseCase_Factory(offlineFirstRepoProvider, dataStoreManagerProvider);
  }

  public static GetInitialParamsUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DataStoreManager dataStoreManager) {
    return new GetInitialParamsUseCase(offlineFirstRepo, dataStoreManager);
  }
}
