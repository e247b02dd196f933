/*
 * Fills the analyticsUtils and languageUtils fields of a BaseBottomSheetDialogFragment from two
 * stored providers. injectMembers resolves analytics first and language second on every call. Each
 * value goes to a static setter that assigns the field directly, so both fields must stay visible
 * to this package.
 */
package tr.com.privolix.arabee.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(analyticsUtilsProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // Because both providers are resolved afresh on each call, injecting the same fragment twice
    // overwrites both fields with the second round's values.
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectAnalyticsUtils(BaseBottomSheetDialogFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectLanguageUtils(BaseBottomSheetDialogFragment instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
