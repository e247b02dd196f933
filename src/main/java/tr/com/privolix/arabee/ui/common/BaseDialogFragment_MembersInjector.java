/*
 * Fills a BaseDialogFragment's analyticsUtils and languageUtils fields from providers captured in
 * the constructor. On each injectMembers call, both providers are resolved in turn and passed to
 * static setters that assign the fields directly.
 */
package tr.com.privolix.arabee.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  public BaseDialogFragment_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new BaseDialogFragment_MembersInjector(analyticsUtilsProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Analytics is set before language; a provider that throws on the second line leaves
    // analyticsUtils already assigned.
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectAnalyticsUtils(BaseDialogFragment instance,
      AnalyticsUtils analyticsUtils) {
    // This write reaches the field directly, so the field must not become private.
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectLanguageUtils(BaseDialogFragment instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
