/*
 * Supplies a UserProfileHelper by reading a FileStoreManager from its provider and passing it to
 * AppModule's provideUserProfile, rejecting a null result.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.utilities.UserProfileHelper;

public final class AppModule_ProvideUserProfileFactory implements Factory<UserProfileHelper> {
  /**
   * Holds the provider for the FileStoreManager that provideUserProfile receives as its
   * localDataSource argument.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  public AppModule_ProvideUserProfileFactory(Provider<FileStoreManager> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserProfileHelper get() {
    // The provider is asked again on every call, so reuse of the FileStoreManager or the helper
    // depends on outer scoping, not on this class.
    return provideUserProfile(localDataSourceProvider.get());
  }

  public static AppModule_ProvideUserProfileFactory create(
      Provider<FileStoreManager> localDataSourceProvider) {
    return new AppModule_ProvideUserProfileFactory(localDataSourceProvider);
  }

  public static UserProfileHelper provideUserProfile(FileStoreManager localDataSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserProfile(localDataSource));
  }
}
