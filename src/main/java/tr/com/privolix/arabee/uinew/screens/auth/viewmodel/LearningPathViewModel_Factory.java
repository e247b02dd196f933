/*
 * Builds LearningPathViewModel objects in two steps: eight dependencies go through the
 * constructor, then the guest sign helper is set on a field afterwards. get() resolves the eight
 * providers, calls newInstance, and passes the ninth provider to
 * LearningPathViewModel_MembersInjector wrapped as a Lazy, so the helper is not created until the
 * view model first asks for it. Because that field is assigned only after the constructor returns,
 * the constructor itself cannot see the helper.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase;
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase;
import tr.com.privolix.arabee.usecase.SetSignDataUseCase;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.user.GuestSignHelper;

public final class LearningPathViewModel_Factory implements Factory<LearningPathViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<SetSignDataUseCase> setSignDataUseCaseProvider;

  private final Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider;

  private final Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Kept apart from the constructor arguments: used only for field injection in get(), never
   * passed to newInstance.
   */
  private final Provider<GuestSignHelper> guestSignHelperProvider;

  /**
   * Nine providers are stored, one more than newInstance takes; the last feeds the field rather
   * than the constructor.
   */
  public LearningPathViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
    this.authRepoProvider = authRepoProvider;
    this.setSignDataUseCaseProvider = setSignDataUseCaseProvider;
    this.getInitialParamsUseCaseProvider = getInitialParamsUseCaseProvider;
    this.getStartUpDataUseCaseProvider = getStartUpDataUseCaseProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.guestSignHelperProvider = guestSignHelperProvider;
  }

  @Override
  public LearningPathViewModel get() {
    // Providers are called in argument order; guestSignHelperProvider is not called at this step.
    LearningPathViewModel instance = newInstance(authRepoProvider.get(), setSignDataUseCaseProvider.get(), getInitialParamsUseCaseProvider.get(), getStartUpDataUseCaseProvider.get(), databaseRepoProvider.get(), languageUtilsProvider.get(), dataStoreManagerProvider.get(), analyticsUtilsProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once and returns the
    // same helper on later calls; a new wrapper is made on each get(), so every view model has its
    // own, and whether they share the helper itself depends on the provider.
    LearningPathViewModel_MembersInjector.injectGuestSignHelper(instance, DoubleCheck.lazy(guestSignHelperProvider));
    return instance;
  }

  public static LearningPathViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
    return new LearningPathViewModel_Factory(authRepoProvider, setSignDataUseCaseProvider, getInitialParamsUseCaseProvider, getStartUpDataUseCaseProvider, databaseRepoProvider, languageUtilsProvider, dataStoreManagerProvider, analyticsUtilsProvider, guestSignHelperProvider);
  }

  /**
   * Builds without field injection, so a view model made only through this method has
   * guestSignHelper left unset until injectGuestSignHelper is called on it.
   */
  public static LearningPathViewModel newInstance(AuthRepo authRepo,
      SetSignDataUseCase setSignDataUseCase, GetInitialParamsUseCase getInitialParamsUseCase,
      GetStartUpDataUseCase getStartUpDataUseCase, DatabaseRepo databaseRepo,
      LanguageUtils languageUtils, DataStoreManager dataStoreManager, AnalyticsUtils analyticsUtils) {
    return new LearningPathViewModel(authRepo, setSignDataUseCase, getInitialParamsUseCase, getStartUpDataUseCase, databaseRepo, languageUtils, dataStoreManager, analyticsUtils);
  }
}
