/*
 * Builds DeleteAccountViewModel objects for dependency injection. The AuthRepo and
 * DataStoreManager providers are fixed at construction through create(). get() resolves both and
 * delegates to the static newInstance, which calls the constructor.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DeleteAccountViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // No instance is kept, so each call resolves the providers again and yields a distinct
    // ViewModel. Whether the repo and store are shared between ViewModels depends on their own
    // providers.
    return newInstance(authRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DeleteAccountViewModel_Factory(authRepoProvider, dataStoreManagerProvider);
  }

  public static DeleteAccountViewModel newInstance(AuthRepo authRepo,
      DataStoreManager dataStoreManager) {
    return new DeleteAccountViewModel(authRepo, dataStoreManager);
  }
}
