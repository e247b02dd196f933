/*
 * Builds GetPodcastSeriesUseCase from three providers: OfflineFirstRepo, DatabaseRepo and
 * DataStoreManager. create stores them in a new factory. get asks each provider once, in
 * constructor order, and newInstance hands the three values to the constructor. Because nothing is
 * cached, every get call produces a separate use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;

public final class GetPodcastSeriesUseCase_Factory implements Factory<GetPodcastSeriesUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetPodcastSeriesUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetPodcastSeriesUseCase get() {
    // The providers are called left to right. An exception from any of them ends get with no use
    // case built.
    return newInstance(offlineFirstRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetPodcastSeriesUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetPodcastSeriesUseCase_Factory(offlineFirstRepoProvider, databaseRepoProvider, dataStoreManagerProvider);
  }

  /**
   * newInstance takes the dependencies directly instead of providers, so a caller can construct
   * the use case without any provider.
   */
  public static GetPodcastSeriesUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DatabaseRepo databaseRepo, DataStoreManager dataStoreManager) {
    return new GetPodcastSeriesUseCase(offlineFirstRepo, databaseRepo, dataStoreManager);
  }
}
