/*
 * Builds AuthViewModel objects for the dependency graph from eleven providers that are held since
 * construction. Each get() pulls one value from every provider, in the order AuthViewModel's
 * constructor takes them, and passes them to newInstance, so each call yields a fresh view model.
 * create() is the static way to wire providers into a factory, while newInstance builds a view
 * model from values a caller already holds, without touching providers.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase;
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.usecase.SetSignDataUseCase;
import tr.com.privolix.arabee.usecase.UnAuthUseCase;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

/**
 * Implementing Factory lets the graph use this as a Provider of AuthViewModel; nothing here caches
 * the result.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on every get()
   * instead of once when the factory is built.
   */
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider;

  private final Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<SetSignDataUseCase> setSignDataUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency.
   */
  public AuthViewModel_Factory(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<UserRepo> userRepoProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.getInitialParamsUseCaseProvider = getInitialParamsUseCaseProvider;
    this.getStartUpDataUseCaseProvider = getStartUpDataUseCaseProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.setSignDataUseCaseProvider = setSignDataUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AuthViewModel get() {
    // Providers are called left to right as listed, analytics first and user repository last, so
    // any side effects of creating dependencies happen in that order; a provider that throws ends
    // the call before the view model is built.
    return newInstance(analyticsUtilsProvider.get(), getInitialParamsUseCaseProvider.get(), getStartUpDataUseCaseProvider.get(), languageUtilsProvider.get(), authRepoProvider.get(), dataStoreManagerProvider.get(), unAuthUseCaseProvider.get(), setSignDataUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), userProfileHelperProvider.get(), userRepoProvider.get());
  }

  /**
   * Parameter order matches the constructor; all eleven provider types differ, so passing two of
   * them in swapped slots would not compile.
   */
  public static AuthViewModel_Factory create(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<UserRepo> userRepoProvider) {
    return new AuthViewModel_Factory(analyticsUtilsProvider, getInitialParamsUseCaseProvider, getStartUpDataUseCaseProvider, languageUtilsProvider, authRepoProvider, dataStoreManagerProvider, unAuthUseCaseProvider, setSignDataUseCaseProvider, getUserProfileUseCaseProvider, userProfileHelperProvider, userRepoProvider);
  }

  /**
   * Parameter order mirrors AuthViewModel's constructor, so adding or reordering a dependency
   * there means changing this signature, get() and create() together.
   */
  public static AuthViewModel newInstance(AnalyticsUtils analyticsUtils,
      GetInitialParamsUseCase getInitialParamsUseCase,
      GetStartUpDataUseCase getStartUpDataUseCase, LanguageUtils languageUtils, AuthRepo authRepo,
      DataStoreManager dataStoreManager, UnAuthUseCase unAuthUseCase,
      SetSignDataUseCase setSignDataUseCase, GetUserProfileUseCase getUserProfileUseCase,
      UserProfileHelper userProfileHelper, UserRepo userRepo) {
    // Constructs directly with no caching or scoping: two calls give two separate view models.
    return new AuthViewModel(analyticsUtils, getInitialParamsUseCase, getStartUpDataUseCase, languageUtils, authRepo, dataStoreManager, unAuthUseCase, setSignDataUseCase, getUserProfileUseCase, userProfileHelper, userRepo);
  }
}
