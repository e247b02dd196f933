/*
 * Builds a ProfileManager by pulling a DatabaseRepo and a DataStoreManager from their providers
 * and passing both to AppModule's provideProfileManager. create wires the providers once, and each
 * later get repeats the lookup and the module call. Nothing is cached here, so instance sharing is
 * decided by the module or by scoping around this factory.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;

public final class AppModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AppModule_ProvideProfileManagerFactory(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ProfileManager get() {
    // Both providers are asked again on every call, the repository first and then the data store.
    return provideProfileManager(databaseRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static AppModule_ProvideProfileManagerFactory create(
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AppModule_ProvideProfileManagerFactory(databaseRepoProvider, dataStoreManagerProvider);
  }

  public static ProfileManager provideProfileManager(DatabaseRepo databaseRepo,
      DataStoreManager dataStoreManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileManager(databaseRepo, dataStoreManager));
  }
}
