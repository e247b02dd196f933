/*
 * Produces PodcastRepoImpl objects that need both a RetrofitClient and a DatabaseRepo. The factory
 * keeps one provider for each and resolves both only when get is called.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class PodcastRepoImpl_Factory implements Factory<PodcastRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  public PodcastRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider,
      Provider<DatabaseRepo> databaseRepoProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.databaseRepoProvider = databaseRepoProvider;
  }

  @Override
  public PodcastRepoImpl get() {
    // Both providers are queried on every call, client first and then database repository. The
    // results are passed by position to newInstance, whose parameter order must match the
    // PodcastRepoImpl constructor.
    return newInstance(retrofitClientProvider.get(), databaseRepoProvider.get());
  }

  public static PodcastRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider,
      Provider<DatabaseRepo> databaseRepoProvider) {
    return new PodcastRepoImpl_Factory(retrofitClientProvider, databaseRepoProvider);
  }

  public static PodcastRepoImpl newInstance(RetrofitClient retrofitClient,
      DatabaseRepo databaseRepo) {
    return new PodcastRepoImpl(retrofitClient, databaseRepo);
  }
}
