/*
 * Builds RestorePasswordViewModel from four providers: get() resolves each in turn and passes the
 * values to newInstance, so every call returns a new view model. create() wraps providers into a
 * factory, and newInstance builds from values already in hand.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * No provider is called while storing; dependencies are created only when get() runs.
   */
  public RestorePasswordViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    // Resolution order is repository, data store, language helper, analytics; if one throws, the
    // later ones are not called and no view model is built.
    return newInstance(authRepoProvider.get(), dataStoreManagerProvider.get(), languageUtilsProvider.get(), analyticsUtilsProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new RestorePasswordViewModel_Factory(authRepoProvider, dataStoreManagerProvider, languageUtilsProvider, analyticsUtilsProvider);
  }

  public static RestorePasswordViewModel newInstance(AuthRepo authRepo,
      DataStoreManager dataStoreManager, LanguageUtils languageUtils,
      AnalyticsUtils analyticsUtils) {
    // No caching: separate calls yield separate instances, and argument order must match the view
    // model's constructor.
    return new RestorePasswordViewModel(authRepo, dataStoreManager, languageUtils, analyticsUtils);
  }
}
