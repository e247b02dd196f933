/*
 * Builds GetLeaderboardUseCase from providers of OfflineFirstRepo and DataStoreManager. create
 * keeps both providers in a new factory. get pulls one value from each, repository first, and
 * hands them to newInstance, which calls the constructor. Nothing is stored between calls, so each
 * get call gives a new use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;

public final class GetLeaderboardUseCase_Factory implements Factory<GetLeaderboardUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetLeaderboardUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetLeaderboardUseCase get() {
    // A failure in either provider propagates out of get, and in that case no use case is
    // constructed.
    return newInstance(offlineFirstRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetLeaderboardUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetLeaderboardUseCase_Factory(offlineFirstRepoProvider, dataStoreManagerProvider);
  }

  public static GetLeaderboardUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DataStoreManager dataStoreManager) {
    return new GetLeaderboardUseCase(offlineFirstRepo, dataStoreManager);
  }
}
