/*
 * Provides a LeaderboardHelper built from a DataStoreManager. The factory stores a
 * DataStoreManager provider, and get passes the manager it returns to
 * AppModule.INSTANCE.provideLeaderboardHelper.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.LeaderboardHelper;

public final class AppModule_ProvideLeaderboardHelperFactory implements Factory<LeaderboardHelper> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AppModule_ProvideLeaderboardHelperFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LeaderboardHelper get() {
    return provideLeaderboardHelper(dataStoreManagerProvider.get());
  }

  public static AppModule_ProvideLeaderboardHelperFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AppModule_ProvideLeaderboardHelperFactory(dataStoreManagerProvider);
  }

  public static LeaderboardHelper provideLeaderboardHelper(DataStoreManager dataStoreManager) {
    // The static form lets a caller that already holds a DataStoreManager get a helper without a
    // provider. That caller still gets the null check, which turns a null module result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLeaderboardHelper(dataStoreManager));
  }
}
