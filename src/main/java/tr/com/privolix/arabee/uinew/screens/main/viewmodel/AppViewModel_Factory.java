/*
 * Creates AppViewModel instances for injection from three providers: language, analytics and data
 * store. On every call, get() pulls a fresh value from each provider and hands the values to
 * newInstance. newInstance calls the constructor, so each call returns a new view model.
 */
package tr.com.privolix.arabee.uinew.screens.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AppViewModel_Factory(Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AppViewModel get() {
    // The argument order must match the AppViewModel constructor: language utilities first, then
    // analytics, then the data store.
    return newInstance(languageUtilsProvider.get(), analyticsUtilsProvider.get(), dataStoreManagerProvider.get());
  }

  public static AppViewModel_Factory create(Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // The providers are not checked here. A null provider fails only later, when get() calls it.
    return new AppViewModel_Factory(languageUtilsProvider, analyticsUtilsProvider, dataStoreManagerProvider);
  }

  public static AppViewModel newInstance(LanguageUtils languageUtils,
      AnalyticsUtils analyticsUtils, DataStoreManager dataStoreManager) {
    return new AppViewModel(languageUtils, analyticsUtils, dataStoreManager);
  }
}
