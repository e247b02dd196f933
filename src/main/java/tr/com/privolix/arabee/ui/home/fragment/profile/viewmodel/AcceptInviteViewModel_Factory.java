/*
 * Builds AcceptInviteViewModel objects for dependency injection. The injector keeps one factory
 * made by create(), which only stores the PaymentRepo and DataStoreManager providers. Each get()
 * then pulls one value from each provider and passes both to the static newInstance, which calls
 * the constructor.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class AcceptInviteViewModel_Factory implements Factory<AcceptInviteViewModel> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AcceptInviteViewModel_Factory(Provider<PaymentRepo> paymentRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AcceptInviteViewModel get() {
    // Nothing is cached here, so every call asks both providers again and returns a fresh
    // ViewModel.
    return newInstance(paymentRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static AcceptInviteViewModel_Factory create(Provider<PaymentRepo> paymentRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AcceptInviteViewModel_Factory(paymentRepoProvider, dataStoreManagerProvider);
  }

  public static AcceptInviteViewModel newInstance(PaymentRepo paymentRepo,
      DataStoreManager dataStoreManager) {
    return new AcceptInviteViewModel(paymentRepo, dataStoreManager);
  }
}
