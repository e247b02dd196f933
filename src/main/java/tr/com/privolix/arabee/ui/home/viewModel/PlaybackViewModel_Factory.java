/*
 * Creates PlaybackViewModel objects for Dagger from providers of a PodcastServiceConnection, a
 * DataStoreManager and an AnalyticsUtils. The constructor and create() only store the providers.
 * Nothing is resolved until get(), which pulls one value from each provider and hands them to
 * newInstance.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.services.podcast.PodcastServiceConnection;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

public final class PlaybackViewModel_Factory implements Factory<PlaybackViewModel> {
  private final Provider<PodcastServiceConnection> podcastServiceConnectionProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public PlaybackViewModel_Factory(
      Provider<PodcastServiceConnection> podcastServiceConnectionProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.podcastServiceConnectionProvider = podcastServiceConnectionProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public PlaybackViewModel get() {
    // Returns a new view model on every call, but whether the PodcastServiceConnection and the
    // other arguments are shared depends on how their providers are scoped.
    return newInstance(podcastServiceConnectionProvider.get(), dataStoreManagerProvider.get(), analyticsUtilsProvider.get());
  }

  public static PlaybackViewModel_Factory create(
      Provider<PodcastServiceConnection> podcastServiceConnectionProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new PlaybackViewModel_Factory(podcastServiceConnectionProvider, dataStoreManagerProvider, analyticsUtilsProvider);
  }

  /**
   * Takes already-built dependencies; changing PlaybackViewModel's constructor requires matching
   * this parameter list, the call in get() and the provider fields.
   */
  public static PlaybackViewModel newInstance(
      PodcastServiceConnection podcastServiceConnection, DataStoreManager dataStoreManager,
      AnalyticsUtils analyticsUtils) {
    return new PlaybackViewModel(podcastServiceConnection, dataStoreManager, analyticsUtils);
  }
}
