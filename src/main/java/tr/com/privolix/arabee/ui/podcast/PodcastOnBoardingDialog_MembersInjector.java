/*
 * Fills the dependencies of a PodcastOnBoardingDialog. injectMembers takes one value from each of
 * three stored providers. The analytics and language values go through
 * BaseDialogFragment_MembersInjector's static setters for the inherited fields, and
 * injectSharedPref assigns SharedPref itself.
 */
package tr.com.privolix.arabee.ui.podcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment_MembersInjector;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref;

public final class PodcastOnBoardingDialog_MembersInjector implements MembersInjector<PodcastOnBoardingDialog> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public PodcastOnBoardingDialog_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
                                                 Provider<LanguageUtils> languageUtilsProvider,
                                                 Provider<SharedPref> sharedPrefProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PodcastOnBoardingDialog> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new PodcastOnBoardingDialog_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(PodcastOnBoardingDialog instance) {
    // The parent's fields go first through the parent's own setters, so this class need not know
    // how the base dialog stores them; SharedPref is set last.
    BaseDialogFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Direct assignment with no null check that can be used on its own when the value is already at
   * hand; calling it again replaces the field.
   */
  public static void injectSharedPref(PodcastOnBoardingDialog instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
