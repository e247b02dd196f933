/*
 * Builds AvatarStatusViewModel objects for dependency injection. create() stores providers for
 * UserRepo, UserProfileHelper and DataStoreManager. Each get() takes one value from each provider
 * and passes them to the static newInstance, which runs the constructor, so every call yields a
 * new ViewModel.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.UserProfileHelper;

public final class AvatarStatusViewModel_Factory implements Factory<AvatarStatusViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AvatarStatusViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AvatarStatusViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order UserRepo,
    // UserProfileHelper, DataStoreManager. newInstance takes them in that same order, so a
    // reordered constructor must be matched both here and in newInstance.
    return newInstance(userRepoProvider.get(), userProfileHelperProvider.get(), dataStoreManagerProvider.get());
  }

  public static AvatarStatusViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AvatarStatusViewModel_Factory(userRepoProvider, userProfileHelperProvider, dataStoreManagerProvider);
  }

  public static AvatarStatusViewModel newInstance(UserRepo userRepo,
      UserProfileHelper userProfileHelper, DataStoreManager dataStoreManager) {
    return new AvatarStatusViewModel(userRepo, userProfileHelper, dataStoreManager);
  }
}
