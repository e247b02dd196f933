/*
 * Fills the four injected fields of a BaseActivity from providers held since construction.
 * injectMembers resolves each provider in turn and hands the value to a matching static setter,
 * which assigns the field directly. Any setter can also be called on its own to set one field
 * without touching the others.
 */
package tr.com.privolix.arabee.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.UnAuthUseCase;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public BaseActivity_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new BaseActivity_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, unAuthUseCaseProvider, dataStoreManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one at a time in a fixed order. If a provider throws, the fields after it
    // stay as they were, while the earlier fields keep their newly set values.
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectUnAuthUseCase(instance, unAuthUseCaseProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static void injectAnalyticsUtils(BaseActivity instance, AnalyticsUtils analyticsUtils) {
    // A direct field write needs BaseActivity's fields to be non-private and visible from this
    // package; making any of them private breaks the matching setter.
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectLanguageUtils(BaseActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectUnAuthUseCase(BaseActivity instance, UnAuthUseCase unAuthUseCase) {
    instance.unAuthUseCase = unAuthUseCase;
  }

  public static void injectDataStoreManager(BaseActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
