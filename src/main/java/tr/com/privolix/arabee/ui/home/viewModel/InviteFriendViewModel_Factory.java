/*
 * Builds InviteFriendViewModel in two steps: the constructor receives a PaymentRepo and a
 * DataStoreManager, then InviteFriendViewModel_MembersInjector fills the LanguageUtils field.
 * get() performs both steps on every call, while newInstance performs only the first.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  public InviteFriendViewModel_Factory(Provider<PaymentRepo> paymentRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    InviteFriendViewModel instance = newInstance(paymentRepoProvider.get(), dataStoreManagerProvider.get());
    // Runs only after the constructor returns, so code inside the view model's constructor cannot
    // see the injected languageUtils. Callers that use newInstance directly must inject this field
    // themselves, or it keeps whatever value construction left.
    InviteFriendViewModel_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    return instance;
  }

  public static InviteFriendViewModel_Factory create(Provider<PaymentRepo> paymentRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new InviteFriendViewModel_Factory(paymentRepoProvider, dataStoreManagerProvider, languageUtilsProvider);
  }

  public static InviteFriendViewModel newInstance(PaymentRepo paymentRepo,
      DataStoreManager dataStoreManager) {
    return new InviteFriendViewModel(paymentRepo, dataStoreManager);
  }
}
