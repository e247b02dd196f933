/*
 * Builds ChangePasswordViewModel objects for dependency injection. create() only keeps the
 * AuthRepo and DataStoreManager providers, and get() draws one value from each and calls the
 * static newInstance, which invokes the constructor. newInstance can also be called directly with
 * ready objects, which skips the providers.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // AuthRepo is fetched before DataStoreManager, matching the constructor's parameter order, and
    // a new ViewModel results on every call.
    return newInstance(authRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ChangePasswordViewModel_Factory(authRepoProvider, dataStoreManagerProvider);
  }

  public static ChangePasswordViewModel newInstance(AuthRepo authRepo,
      DataStoreManager dataStoreManager) {
    return new ChangePasswordViewModel(authRepo, dataStoreManager);
  }
}
