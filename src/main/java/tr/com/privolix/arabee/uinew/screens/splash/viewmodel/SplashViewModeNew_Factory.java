/*
 * Builds SplashViewModeNew objects from six providers: two use cases, DataStoreManager,
 * LanguageUtils, AnalyticsUtils and SyncManager. create wraps the providers in a new factory. get
 * pulls one value from each provider and hands the six to newInstance, which calls the constructor
 * directly. Nothing is cached here, so each get call produces a new view model.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.manager.SyncManager;
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase;
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class SplashViewModeNew_Factory implements Factory<SplashViewModeNew> {
  private final Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider;

  private final Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get runs.
   */
  public SplashViewModeNew_Factory(
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.getInitialParamsUseCaseProvider = getInitialParamsUseCaseProvider;
    this.getStartUpDataUseCaseProvider = getStartUpDataUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SplashViewModeNew get() {
    // The providers are queried left to right in the constructor's parameter order. Whether a
    // provider returns a shared dependency or a new one depends on that provider's own binding,
    // not on this factory.
    return newInstance(getInitialParamsUseCaseProvider.get(), getStartUpDataUseCaseProvider.get(), dataStoreManagerProvider.get(), languageUtilsProvider.get(), analyticsUtilsProvider.get(), syncManagerProvider.get());
  }

  public static SplashViewModeNew_Factory create(
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SplashViewModeNew_Factory(getInitialParamsUseCaseProvider, getStartUpDataUseCaseProvider, dataStoreManagerProvider, languageUtilsProvider, analyticsUtilsProvider, syncManagerProvider);
  }

  /**
   * newInstance takes the dependencies themselves rather than providers, so it can be called with
   * ready objects. Its arguments must follow the constructor's order, and the six distinct types
   * let the compiler check that order.
   */
  public static SplashViewModeNew newInstance(
      GetInitialParamsUseCase getInitialParamsUseCase,
      GetStartUpDataUseCase getStartUpDataUseCase, DataStoreManager dataStoreManager,
      LanguageUtils languageUtils, AnalyticsUtils analyticsUtils, SyncManager syncManager) {
    return new SplashViewModeNew(getInitialParamsUseCase, getStartUpDataUseCase, dataStoreManager, languageUtils, analyticsUtils, syncManager);
  }
}
