/*
 * Builds EditEmailViewModel objects for dependency injection. create() stores providers for
 * AuthRepo, DataStoreManager and UserProfileHelper. Each get() resolves all three and passes them
 * to the static newInstance, which invokes the constructor and returns a new ViewModel every time.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.UserProfileHelper;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  public EditEmailViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Providers are queried left to right in constructor order: AuthRepo, DataStoreManager, then
    // UserProfileHelper. Swapping two of them would not compile, since each slot has a distinct
    // type.
    return newInstance(authRepoProvider.get(), dataStoreManagerProvider.get(), userProfileHelperProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    return new EditEmailViewModel_Factory(authRepoProvider, dataStoreManagerProvider, userProfileHelperProvider);
  }

  /**
   * Lets callers supply ready objects without going through providers.
   */
  public static EditEmailViewModel newInstance(AuthRepo authRepo, DataStoreManager dataStoreManager,
      UserProfileHelper userProfileHelper) {
    return new EditEmailViewModel(authRepo, dataStoreManager, userProfileHelper);
  }
}
