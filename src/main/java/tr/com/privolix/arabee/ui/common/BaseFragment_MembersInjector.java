/*
 * Fills a BaseFragment's analyticsUtils and languageUtils fields from two providers stored at
 * construction. injectMembers resolves each provider once per call and hands the results to static
 * setters, which write straight into the fragment's package-visible fields.
 */
package tr.com.privolix.arabee.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new BaseFragment_MembersInjector(analyticsUtilsProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Every call pulls new values from the providers, so repeating the injection replaces whatever
    // the fields held before.
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectAnalyticsUtils(BaseFragment instance, AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectLanguageUtils(BaseFragment instance, LanguageUtils languageUtils) {
    // The static setter lets a single field be assigned without resolving the other provider.
    instance.languageUtils = languageUtils;
  }
}
