/*
 * Builds SyllabusRepoImpl objects from a RetrofitClient and a DatabaseRepo. Each is looked up
 * through its own provider at the moment get runs rather than when the factory is built.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class SyllabusRepoImpl_Factory implements Factory<SyllabusRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  public SyllabusRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider,
      Provider<DatabaseRepo> databaseRepoProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.databaseRepoProvider = databaseRepoProvider;
  }

  @Override
  public SyllabusRepoImpl get() {
    return newInstance(retrofitClientProvider.get(), databaseRepoProvider.get());
  }

  public static SyllabusRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider,
      Provider<DatabaseRepo> databaseRepoProvider) {
    return new SyllabusRepoImpl_Factory(retrofitClientProvider, databaseRepoProvider);
  }

  public static SyllabusRepoImpl newInstance(RetrofitClient retrofitClient,
      DatabaseRepo databaseRepo) {
    // Always calls the constructor, so two get calls on one factory yield two separate
    // repositories. The arguments keep the client-then-database order used by create and by the
    // constructor.
    return new SyllabusRepoImpl(retrofitClient, databaseRepo);
  }
}
