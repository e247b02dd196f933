/*
 * Builds PodcastViewModel instances for Dagger. The constructor stores four providers, and each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * view model's constructor directly. create is the static entry point used for wiring. newInstance
 * can also build a view model from values a caller already holds, with no providers involved.
 */
package tr.com.privolix.arabee.ui.podcast;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.GetPodcastSeriesUseCase;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  private final Provider<PodcastRepo> podcastRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetPodcastSeriesUseCase> getPodcastSeriesUseCaseProvider;

  public PodcastViewModel_Factory(Provider<PodcastRepo> podcastRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetPodcastSeriesUseCase> getPodcastSeriesUseCaseProvider) {
    this.podcastRepoProvider = podcastRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getPodcastSeriesUseCaseProvider = getPodcastSeriesUseCaseProvider;
  }

  @Override
  public PodcastViewModel get() {
    // Every provider is asked anew on each call. Whether the repos, the data store manager and the
    // use case are shared or new therefore depends on each provider's scope, not on this factory.
    return newInstance(podcastRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get(), getPodcastSeriesUseCaseProvider.get());
  }

  public static PodcastViewModel_Factory create(Provider<PodcastRepo> podcastRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetPodcastSeriesUseCase> getPodcastSeriesUseCaseProvider) {
    return new PodcastViewModel_Factory(podcastRepoProvider, databaseRepoProvider, dataStoreManagerProvider, getPodcastSeriesUseCaseProvider);
  }

  /**
   * The four arguments are positional and must match the PodcastViewModel constructor. Their types
   * all differ, so a swapped pair fails to compile.
   */
  public static PodcastViewModel newInstance(PodcastRepo podcastRepo, DatabaseRepo databaseRepo,
      DataStoreManager dataStoreManager, GetPodcastSeriesUseCase getPodcastSeriesUseCase) {
    return new PodcastViewModel(podcastRepo, databaseRepo, dataStoreManager, getPodcastSeriesUseCase);
  }
}
