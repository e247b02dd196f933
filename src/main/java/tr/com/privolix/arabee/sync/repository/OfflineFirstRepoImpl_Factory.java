/*
 * Supplies OfflineFirstRepoImpl instances built from a network monitor, four repositories and a
 * DataStoreManager. Each dependency sits behind its own provider, and all six are stored at
 * construction. get resolves all six on every call and passes them positionally through
 * newInstance to the constructor. create and the public constructor build the same factory from
 * the same six providers.
 */
package tr.com.privolix.arabee.sync.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.network.NetworkMonitor;

public final class OfflineFirstRepoImpl_Factory implements Factory<OfflineFirstRepoImpl> {
  /**
   * The network monitor is the first constructor argument. The other five are the repositories and
   * the data store, in the order used by get and newInstance.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<PodcastRepo> podcastRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public OfflineFirstRepoImpl_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GeneralRepo> generalRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<SyllabusRepo> syllabusRepoProvider, Provider<PodcastRepo> podcastRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.generalRepoProvider = generalRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.podcastRepoProvider = podcastRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OfflineFirstRepoImpl get() {
    // All six providers are resolved on every call, so a failure in any one of them surfaces here
    // before the repository exists. The order must stay aligned with newInstance.
    return newInstance(networkMonitorProvider.get(), generalRepoProvider.get(), userRepoProvider.get(), syllabusRepoProvider.get(), podcastRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static OfflineFirstRepoImpl_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<PodcastRepo> podcastRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new OfflineFirstRepoImpl_Factory(networkMonitorProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, podcastRepoProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, skipping providers
   * entirely. The arguments are positional, so they must follow the constructor's parameter order.
   */
  public static OfflineFirstRepoImpl newInstance(NetworkMonitor networkMonitor,
      GeneralRepo generalRepo, UserRepo userRepo, SyllabusRepo syllabusRepo,
      PodcastRepo podcastRepo, DataStoreManager dataStoreManager) {
    return new OfflineFirstRepoImpl(networkMonitor, generalRepo, userRepo, syllabusRepo, podcastRepo, dataStoreManager);
  }
}
