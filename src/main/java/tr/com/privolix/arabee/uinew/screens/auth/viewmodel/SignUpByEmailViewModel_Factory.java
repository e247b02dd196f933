/*
 * Builds SignUpByEmailViewModel from six providers. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor, so each call returns a new view model
 * with freshly resolved dependencies. create() is the static way to wire the providers, and
 * newInstance serves callers that already hold the values.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.usecase.SetSignDataUseCase;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class SignUpByEmailViewModel_Factory implements Factory<SignUpByEmailViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<SetSignDataUseCase> setSignDataUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Stores the six providers without calling them, so building the factory creates no dependency.
   */
  public SignUpByEmailViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.authRepoProvider = authRepoProvider;
    this.setSignDataUseCaseProvider = setSignDataUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public SignUpByEmailViewModel get() {
    // Providers run in argument order, repository first and analytics last; a failure in one skips
    // the rest, and no view model is returned.
    return newInstance(authRepoProvider.get(), setSignDataUseCaseProvider.get(), dataStoreManagerProvider.get(), getUserProfileUseCaseProvider.get(), languageUtilsProvider.get(), analyticsUtilsProvider.get());
  }

  /**
   * Parameter order matches the constructor; each slot has a different provider type, so a mix-up
   * would not compile.
   */
  public static SignUpByEmailViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new SignUpByEmailViewModel_Factory(authRepoProvider, setSignDataUseCaseProvider, dataStoreManagerProvider, getUserProfileUseCaseProvider, languageUtilsProvider, analyticsUtilsProvider);
  }

  /**
   * Argument order mirrors the view model's constructor; changing that constructor means updating
   * this method, get() and create() together.
   */
  public static SignUpByEmailViewModel newInstance(AuthRepo authRepo,
      SetSignDataUseCase setSignDataUseCase, DataStoreManager dataStoreManager,
      GetUserProfileUseCase getUserProfileUseCase, LanguageUtils languageUtils,
      AnalyticsUtils analyticsUtils) {
    return new SignUpByEmailViewModel(authRepo, setSignDataUseCase, dataStoreManager, getUserProfileUseCase, languageUtils, analyticsUtils);
  }
}
